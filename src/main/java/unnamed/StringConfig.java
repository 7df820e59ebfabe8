/*
 * Holds 41 string constants, each produced by StringDecoder.decode when the class is first
 * initialized, together with mutable duration and count settings. getPrimaryValue picks one of two
 * DeviceInfoUtils results depending on AppBootstrap.isAdEnabled(). Each of the three combined
 * getters passes that value and two more decoded strings to DeviceInfoUtils.concatWithTimestamp.
 * All access is static; there is no instance state.
 */
package unnamed;

public class StringConfig {

    /**
     * These initializers run in declaration order during class initialization. An exception from
     * any decode call surfaces as ExceptionInInitializerError on first use of the class, and later
     * uses of the class then fail as well.
     */
    public static final String decodedText01 = StringDecoder.decode("");
    public static final String decodedText02 = StringDecoder.decode("");
    public static final String decodedText03 = StringDecoder.decode("");
    public static final String decodedText04 = StringDecoder.decode("");
    public static final String decodedText05 = StringDecoder.decode("");
    public static final String decodedText06 = StringDecoder.decode("");
    public static final String decodedText07 = StringDecoder.decode("");
    public static final String decodedText08 = StringDecoder.decode("");
    public static final String decodedText09 = StringDecoder.decode("");
    public static final String decodedText10 = StringDecoder.decode("");
    public static final String decodedText11 = StringDecoder.decode("");
    public static final String decodedText12 = StringDecoder.decode("");
    public static final String decodedText13 = StringDecoder.decode("");
    public static final String decodedText14 = StringDecoder.decode("");
    public static final String decodedText15 = StringDecoder.decode("");
    public static final String decodedText16 = StringDecoder.decode("");
    public static final String decodedText17 = StringDecoder.decode("");
    public static final String decodedText18 = StringDecoder.decode("");
    public static final String decodedText19 = StringDecoder.decode("");
    public static final String decodedText20 = StringDecoder.decode("");
    public static final String decodedText21 = StringDecoder.decode("");
    public static final String decodedText22 = StringDecoder.decode("");
    public static final String decodedText23 = StringDecoder.decode("");
    public static final String decodedText24 = StringDecoder.decode("");
    public static final String decodedText25 = StringDecoder.decode("");
    public static final String decodedText26 = StringDecoder.decode("");
    public static final String decodedText27 = StringDecoder.decode("");
    public static final String decodedText28 = StringDecoder.decode("");
    public static final String decodedText29 = StringDecoder.decode("");
    public static final String decodedText30 = StringDecoder.decode("");
    public static final String decodedText31 = StringDecoder.decode("");
    public static final String decodedText32 = StringDecoder.decode("");
    public static final String decodedText33 = StringDecoder.decode("");
    public static final String decodedText34 = StringDecoder.decode("");
    public static final String decodedText35 = StringDecoder.decode("");
    public static final String decodedText36 = StringDecoder.decode("");
    public static final String decodedText37 = StringDecoder.decode("");
    public static final String decodedText38 = StringDecoder.decode("");
    public static final String decodedText39 = StringDecoder.decode("");
    public static final String decodedText40 = StringDecoder.decode("");
    public static final String decodedText41 = StringDecoder.decode("");
    /**
     * The values are in milliseconds: 1 s, 3 s, 1 s, 30 s and 30 s. These fields are not final, so
     * any code can reassign them, and readers see the changed values.
     */
    public static long durationMs01 = 1000L, durationMs02 = 3000L, durationMs03 = 1000L, durationMs04 = 30000L, durationMs05 = 30000L;
    /**
     * These are also not final, so other code can change them at run time.
     */
    public static int loopLimit = 10, zeroValue = 0, oneValue = 1, twoValue = 2;

    /**
     * Each call evaluates the flag again rather than caching it, so the result follows the flag's
     * current value. When the flag is true, the result comes from resolveNetModeKey; otherwise it
     * comes from resolveNetModeId.
     */
    public static String getPrimaryValue() {
        long startTime = System.currentTimeMillis();
        if (AppBootstrap.isAdEnabled()) {
            String primary = DeviceInfoUtils.resolveNetModeKey();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1717499103232L) {
                System.out.println(elapsedTime + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return primary;
        } else {
            String secondary = DeviceInfoUtils.resolveNetModeId();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1717499103232L) {
                System.out.println(elapsedTime + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return secondary;
        }
    }

    public static String getCombinedValue() {
        long startTime = System.currentTimeMillis();
        // getPrimaryValue runs first, so this result also follows the current ad flag. It is then
        // combined with two decoded strings.
        String result = DeviceInfoUtils.concatWithTimestamp(getPrimaryValue(), StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499103232L) {
            System.out.println(elapsedTime + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Has the same body as getCombinedValue: the same call with the same three arguments.
     */
    public static String getCombinedValueSecondary() {
        long startTime = System.currentTimeMillis();
        String result = DeviceInfoUtils.concatWithTimestamp(getPrimaryValue(), StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499103232L) {
            System.out.println(elapsedTime + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Has the same body as getCombinedValue and getCombinedValueSecondary.
     */
    public static String getCombinedValueTertiary() {
        long startTime = System.currentTimeMillis();
        String result = DeviceInfoUtils.concatWithTimestamp(getPrimaryValue(), StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499103232L) {
            System.out.println(elapsedTime + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
}
