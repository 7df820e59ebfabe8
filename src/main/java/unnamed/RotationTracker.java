/*
 * Turns rate readings from a three-axis sensor into clamped angles and notifies the listener when
 * any axis moves by more than a small step. One shared instance is created lazily, and it keeps
 * the first caller's context weakly along with that caller's listener. Each onSensorChanged call
 * integrates the readings since the previous timestamp, scales the angles to hundredths and
 * compares them with the values from the previous event, which are stored in lastX, lastY and
 * lastZ.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RotationTracker implements SensorEventListener {
   @NotNull
   public static final RotationTracker.Holder holder;
   @Nullable
   public static RotationTracker instance;
   public final double maxAngle;
   public long lastTimestamp;
   public double angleX;
   public double angleY;
   public double angleZ;
   /**
    * These start at 0, so the first integrated event is compared against zero angles.
    */
   public int lastX;
   public int lastY;
   public int lastZ;
   @Nullable
   public final WeakReference<Context> contextRef;
   @Nullable
   public final AdBaseCallback listener;
   @Nullable
   public SensorManager sensorManager;

   @JvmStatic
   @Nullable
   public static RotationTracker getInstance(@NotNull Context context, @NotNull AdBaseCallback listener) {
      Preconditions2.checkNotNullParameter(context, "context");
      Preconditions2.checkNotNullParameter(listener, "listener");
      // Creation uses double-checked locking, and once the instance exists the arguments of later
      // calls are ignored.
      if (instance == null) {
         synchronized(RotationTracker.class) {
            if (instance == null) {
               instance = new RotationTracker(context, listener);
            }
         }
      }

      return instance;
   }

   public RotationTracker(Context context, AdBaseCallback listener) {
      this.maxAngle = 1.04719755119659774615421446109316762;
      this.contextRef = new WeakReference<>(context);
      this.listener = listener;
   }

   @Override
   public void onAccuracyChanged(@NotNull Sensor sensor, int accuracy) {
      Preconditions2.checkNotNullParameter(sensor, "sensor");
   }

   @Override
   public void onSensorChanged(@NotNull SensorEvent sensorEvent) {
      Preconditions2.checkNotNullParameter(sensorEvent, "sensorEvent");
      // The first event only records its timestamp, because there is no interval to integrate yet.
      if (lastTimestamp != 0L) {
         // Integrates the angular speed over the elapsed time, each angle clamped to +/- maxAngle
         float elapsed = sensorEvent.timestamp - lastTimestamp;
         float nanosToSeconds = 1.0E-9F;
         angleX += sensorEvent.values[0] * elapsed * nanosToSeconds;
         if (angleX > this.maxAngle) {
            angleX = this.maxAngle;
         }

         if (angleX < -this.maxAngle) {
            angleX = -this.maxAngle;
         }

         angleY += sensorEvent.values[1] * elapsed * nanosToSeconds;
         if (angleY > this.maxAngle) {
            angleY = this.maxAngle;
         }

         if (angleY < -this.maxAngle) {
            angleY = -this.maxAngle;
         }

         angleZ += sensorEvent.values[2] * elapsed * nanosToSeconds;
         if (angleZ > this.maxAngle) {
            angleZ = this.maxAngle;
         }

         if (angleZ < -this.maxAngle) {
            angleZ = -this.maxAngle;
         }

         // Flooring to hundredths turns 0.123 into 12 and -0.123 into -13.
         int x = (int) Math.floor(angleX * 100);
         int y = (int) Math.floor(angleY * 100);
         int z = (int) Math.floor(angleZ * 100);
         int deltaX = Math.abs(x - lastX);
         int deltaY = Math.abs(y - lastY);
         int deltaZ = Math.abs(z - lastZ);
         // Reports when any axis changed by more than 5 hundredths: with lastX 12, an x of 18
         // gives deltaX 6 and fires, while an x of 17 gives 5 and does not.
         if (deltaX > 5 || deltaY > 5 || deltaZ > 5) {
            AdBaseCallback callback = listener;
            if (callback != null) {
               callback.onAdEvent(deltaX, deltaY, deltaZ);
            }
         }

         // These values update on every event, including unreported ones, so a steady change of 3
         // per event never builds up into a report.
         lastX = x;
         lastY = y;
         lastZ = z;
      }

      lastTimestamp = sensorEvent.timestamp;
   }

   static {
      holder = new RotationTracker.Holder();
   }

   public static final class Holder {
   }
}
