/*
 * Holds the one shared ConfigProvider3 instance, created eagerly when the class loads.
 */
package unnamed;

public final class Singleton implements ConfigProvider3 {

    public static final Singleton INSTANCE = new Singleton();
}
