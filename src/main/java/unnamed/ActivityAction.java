/*
 * Wraps one deferred call: invoking it passes the held activity to the handler's onStop and
 * returns null, so callers can run it later.
 */
package unnamed;

import android.app.Activity;

public final class ActivityAction implements Thunk {
   public final AdLifecycleHandler presenter;
   public final Activity activity;

   @Override
   public final Object invoke() {
      this.presenter.onStop(this.activity);
      return null;
   }

   public ActivityAction(AdLifecycleHandler presenter, Activity activity) {
      this.presenter = presenter;
      this.activity = activity;
   }
}
