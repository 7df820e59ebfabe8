/*
 * Kotlin Function1 adapter that casts its argument to Boolean, passes it to the held
 * LaunchAdActivity's onResult, and returns null.
 */
package unnamed;

import com.calvevan.major.module.lauch.LaunchAdActivity;

import kotlin.jvm.functions.Function1;

public final class LaunchAdHandler implements Function1<Object, Object> {
   public final LaunchAdActivity activity;

   public LaunchAdHandler(LaunchAdActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final Object invoke(Object val) {
      // A non-Boolean argument throws ClassCastException here.
      this.activity.onResult((Boolean)val);
      return null;
   }
   
}
