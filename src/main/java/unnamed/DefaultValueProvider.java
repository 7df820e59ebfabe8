/*
 * Shared single instance of a config provider that declares no members.
 */
package unnamed;

public final class DefaultValueProvider implements ConfigProvider {
   public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();
}
