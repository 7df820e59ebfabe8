/*
 * Detects shakes from the accelerometer, and on each accepted shake posts a request through
 * AppBootstrap, vibrates and records the time. Callers toggle detection with setListening, which
 * counts requests on a lazily created singleton. It registers the sensor listener on the first
 * request and unregisters it when the count returns to zero. Sensor events are throttled to one
 * per 100 ms, turned into a scaled rate of acceleration change, compared with the threshold and
 * debounced against the last shake time. The threshold, registration flag, count and last shake
 * time are static and shared; the last readings and update time belong to each instance.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

public class ShakeDetector {
    public static final String SERVICE_NAME = StringDecoder.decode("");

    /**
     * Minimum scaled rate an event must reach to count as a shake; setShakeThreshold only accepts
     * positive values.
     */
    public static int shakeThreshold = 1500;
    public static boolean isRegistered = false;
    public static int listenerRefCount = 0;
    /**
     * Time of the last accepted shake; events within 1500 ms of it are dropped.
     */
    public static long lastShakeTimeMillis = 0;

    public static ShakeDetector instance;

    public SensorManager sensorManager;
    public final Vibrator vibrator;
    public SensorEventListener sensorListener;
    public long lastUpdateTime;
    public float lastX;
    public float lastY;
    public float lastZ;

    /**
     * A false call at a count of zero is ignored, so the count never goes negative, and an
     * unmatched stop cannot unregister a listener that another caller still holds.
     */
    public static void setListening(boolean val) {
        ensureInstance();
        if (val) {
            if (listenerRefCount == 0) {
                instance.startSensor();
            }
            listenerRefCount++;
            String msg = StringDecoder.decode("") + listenerRefCount;
        } else if (listenerRefCount > 0) {
            listenerRefCount--;
            if (listenerRefCount == 0) {
                instance.stopSensor();
            }
            String msg = StringDecoder.decode("") + listenerRefCount;
        }
    }

    public static void setShakeThreshold(int value) {
        if (value > 0) {
            shakeThreshold = value;
        }
    }

    public static int getShakeThreshold() {
        return shakeThreshold;
    }

    public static long getLastShakeTime() {
        return lastShakeTimeMillis;
    }

    public ShakeDetector(Context ctx) {
        initSensors(ctx);
        vibrator = (Vibrator) ctx.getSystemService(StringDecoder.decode(""));
    }

    /**
     * Builds the singleton from Utils.getApp() on first use; every static toggle goes through it.
     */
    public static void ensureInstance() {
        if (instance == null) {
            instance = new ShakeDetector(Utils.getApp());
        }
    }

    public final void startSensor() {
        // isRegistered is static and is set only when both the listener and the manager exist, so
        // a missing sensor service leaves it false and a later call retries.
        if (isRegistered) {
            return;
        }
        if (sensorListener != null && sensorManager != null) {
            isRegistered = true;
            Sensor accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorListener, accel, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public final void stopSensor() {
        if (!isRegistered) {
            return;
        }
        if (sensorListener != null && sensorManager != null) {
            isRegistered = false;
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public final void initSensors(Context ctx) {
        sensorManager = (SensorManager) ctx.getSystemService(StringDecoder.decode(""));
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                long now = System.currentTimeMillis();
                long dt = now - lastUpdateTime;
                // Events closer than 100 ms to the last processed one are dropped without touching
                // the stored readings. The first event sees lastUpdateTime = 0, so dt is the whole
                // epoch time and the rate is tiny; that event only seeds the readings.
                if (dt < 100) {
                    return;
                }
                lastUpdateTime = now;

                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                float dx = x - lastX;
                float dy = y - lastY;
                float dz = z - lastZ;

                lastX = x;
                lastY = y;
                lastZ = z;

                // Magnitude of the acceleration change per elapsed millisecond, scaled
                double rate = (double) Math.sqrt(dx * dx + dy * dy + dz * dz) / dt * 10000.0D;
                // Example: a change of (3, 4, 0) has magnitude 5, and over dt = 100 the rate is 5
                // / 100 * 10000 = 500, below the default 1500. A magnitude of 15 over 100 ms gives
                // exactly 1500, which passes.
                if (rate < getShakeThreshold()) {
                    return;
                }

                // Ignore shakes that follow the previous one too closely
                long ts = System.currentTimeMillis();
                if (ts - getLastShakeTime() < 1500) {
                    return;
                }

                StringDecoder.decode("");
                StringDecoder.decode("");
                String key = StringDecoder.decode("");
                String extra = StringDecoder.decode("");
                // The request goes out before vibrating and before the shake time is stored, so an
                // exception here skips both.
                AppBootstrap.postRequest(key, extra);

                vibrate();
                setLastShakeTime(ts);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    public final void vibrate() {
        if (vibrator == null) {
            return;
        }
        // API 26 and up get a one-shot waveform (repeat -1) of 75, 150 and 75 ms at amplitudes 64,
        // 255 and 64. Older devices get a single 300 ms buzz, the same total length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long[] timings = new long[]{75, 150, 75};
            int[] amplitudes = new int[]{64, 255, 64};
            VibrationEffect effect = VibrationEffect.createWaveform(timings, amplitudes, -1);
            vibrator.vibrate(effect);
        } else {
            vibrator.vibrate(300L);
        }
    }

    /**
     * These static accessors take the instance explicitly and read or write its readings and
     * update time from outside.
     */
    public static void triggerVibration(ShakeDetector self) {
        self.vibrate();
    }

    public static long setLastShakeTime(long value) {
        lastShakeTimeMillis = value;
        return value;
    }

    public static float getLastX(ShakeDetector self) {
        return self.lastX;
    }

    public static float setLastX(ShakeDetector self, float value) {
        self.lastX = value;
        return value;
    }

    public static float getLastY(ShakeDetector self) {
        return self.lastY;
    }

    public static float setLastY(ShakeDetector self, float value) {
        self.lastY = value;
        return value;
    }

    public static float getLastZ(ShakeDetector self) {
        return self.lastZ;
    }

    public static float setLastZ(ShakeDetector self, float value) {
        self.lastZ = value;
        return value;
    }

    public static long setLastUpdateTime(ShakeDetector self, long value) {
        self.lastUpdateTime = value;
        return value;
    }

    public static long getLastUpdateTime(ShakeDetector self) {
        return self.lastUpdateTime;
    }
}
