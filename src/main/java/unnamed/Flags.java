/*
 * Defines DEFAULT_MODE as zero, assigned in the static initializer.
 */
package unnamed;

public class Flags {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        EncodedStrings.decode("UA==");
    }
}
