/*
 * Holds one deprecated method that takes a receiver, three ints and a float, and does nothing.
 */
package unnamed;

public final class LegacyOps {
   @Deprecated
   public static void noopUpdate(Receiver receiver, int first, int second, int third, float value) {}
}
