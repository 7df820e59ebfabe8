/*
 * Looks up an enum constant by name when the enum class is only known by a wildcard type.
 */
package unnamed;

public class EnumHelper {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object enumValueOf(Class<? extends Enum<?>> cls, String name) {
        return Enum.valueOf((Class) cls, name);
    }
}
