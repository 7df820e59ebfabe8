/*
 * Builds two reusable view animation sets that pair a fade with a centred scale: one shrinks a
 * view out, the other grows it back in. Three interpolators are created once when the class loads
 * and kept in public static fields for any caller to share. The two factory methods do not use
 * those fields; each makes its own fresh interpolator for the set it returns.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {

    /**
     * Shared instances are built in the static block below, so they exist before any caller reads
     * them.
     */
    public static BounceInterpolator bounceInterpolator;
    public static AccelerateInterpolator accelerateInterpolator;
    public static OvershootInterpolator overshootInterpolator;

    static {
     bounceInterpolator=(new BounceInterpolator());

     accelerateInterpolator=(new AccelerateInterpolator());

     // A tension of 4.0 overshoots about twice as far as the default of 2.0.
     overshootInterpolator=(new OvershootInterpolator(4.0f));
    }


    /**
     * Returns a new set on every call, so each view can run its own copy without sharing timing
     * state.
     */
    public static AnimationSet createShrinkOut(Context context) {
       long startTime = System.currentTimeMillis();

        AnimationSet set = new AnimationSet(context, null);

        Animation fade = new AlphaAnimation(1.0f, 0.0f);
        // Pivots at 0.5 of the view's own width and height, so it shrinks toward its centre to 80%
        // of full size.
        Animation scale = new ScaleAnimation(
                1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // The fade ends at 100 ms while the scale runs on to 150 ms, so the view is already
        // invisible for the last third of the shrink.
        fade.setDuration(100);
        scale.setDuration(150);

        set.addAnimation(fade);
        set.addAnimation(scale);

        set.setInterpolator(new OvershootInterpolator());

       long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499100764L ) {
        System.out.println(elapsed+"ms)");

      }

     if (System.currentTimeMillis()<Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return set;
    }

    /**
     * Mirrors the shrink-out: alpha goes from 0 to 1 and the scale from 80% back to full size,
     * with the same 100 ms and 150 ms durations.
     */
    public static AnimationSet createBounceIn(Context context) {
     long mtoo = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);

        Animation fade = new AlphaAnimation(0.0f, 1.0f);
        Animation scale = new ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        fade.setDuration(100);
        scale.setDuration(150);

        set.addAnimation(fade);
        set.addAnimation(scale);

        // The bounce makes the grow-in settle with a few small rebounds near full size.
        set.setInterpolator(new BounceInterpolator());

      long di = System.currentTimeMillis() - mtoo;
     if (di > 1717499100764L ) {
      System.out.println(di+"ms)");

     }
        for(int itt=0;itt<10;itt++){

        }
        return set;
    }
}
