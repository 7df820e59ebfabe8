/*
 * Process-wide static registry of string tags, plus flags and a timeout that other code reads or
 * sets directly.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class TagRegistry {

    public static Set<String> tags;
    public static boolean enabled = false;
    public static boolean paused = false;
    public static int timeoutMillis = 5000;

    static {
        // Duplicate tags collapse into one entry, and dump lists them in HashSet order, which is
        // not the order they were added.
        tags = new HashSet<String>();
    }

    public static String dump() {
        return tags.toString();
    }


    public static void addTag(String tag) {
        tags.add(tag);
    }
}
