/*
 * Tracks times in a key-value store. preload reads a stored long; when that value is zero or less,
 * it sets the static initialized flag, logs through DebugConfig and stores the current time, and
 * otherwise it only logs. track writes the current time every time it is called.
 */
package unnamed;

import android.content.Context;

public class StartupTask {
    public static boolean initialized = false;
  public static void preload(Context ctx) {
    long rt1 = System.currentTimeMillis();
        KeyValueStore preference = new KeyValueStore(ctx, StringDecoder.decode(""));
        long l1 = preference.getLong(StringDecoder.decode(""));
        // Save the current time if no time was stored yet.
        if (l1 <= 0) {
            // initialized becomes true only in a run where no positive time was found, and nothing
            // here resets it.
            initialized = true;
            DebugConfig.record(StringDecoder.decode(""), StringDecoder.decode(""));
            preference.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        } else {
            DebugConfig.record(StringDecoder.decode(""), StringDecoder.decode(""));
        }

      long rt2 = System.currentTimeMillis();
        if (rt2 - rt1 > 1717499104403L) {
            System.out.println((rt2 - rt1) + "");
        }

    if (System.currentTimeMillis() < 67108864) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

    public static void track(Context ctx) {
        long rt1 = System.currentTimeMillis();
        KeyValueStore preference = new KeyValueStore(ctx, StringDecoder.decode(""));
        preference.putLong(StringDecoder.decode(""), System.currentTimeMillis());

        long rt2 = System.currentTimeMillis();
        if (rt2 - rt1 > 1717499104403L) {
            System.out.println((rt2 - rt1) + "");
        }

        for (int i = 0; i < 10; i ++) {
        }
    }
}
