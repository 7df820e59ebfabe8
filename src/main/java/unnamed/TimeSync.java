package unnamed;

/** The app clock that page times are compared with. */
public class TimeSync {
    public static long getTime() {
        return System.currentTimeMillis();
    }
}
