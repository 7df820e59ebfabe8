package unnamed;

import com.calvevan.major.module.lauch.LaunchAdActivity;

public final class LaunchAdHandler implements Predicate {
   public final LaunchAdActivity activity;

   public LaunchAdHandler(LaunchAdActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final Object invoke(Object val) {
      this.activity.onResult((Boolean)val);
      return null;
   }
   
}
