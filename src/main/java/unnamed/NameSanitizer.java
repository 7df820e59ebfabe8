/*
 * Turns an arbitrary name into one made only of letters, digits and underscores. Each offending
 * character is replaced by exactly one underscore, so the string keeps its length. The regex is
 * compiled once, in the static initializer.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

/**
 * 将名称中所有非字母、非数字的字符替换为下划线。
*/
public final class NameSanitizer {
    @NotNull
    public static final NameSanitizer INSTANCE;

    @NotNull
    public static final Regex NON_ALNUM_PATTERN;

    @JvmStatic
    @NotNull
    public static final String sanitizeName(@NotNull String name) {
        // A null name throws here instead of returning a value.
        Intrinsics.checkNotNullParameter(name, "name");
        // replace substitutes every match. For example, "名称 v2.0" becomes "名称_v2_0". Existing
        // underscores also match and are rewritten as underscores.
        return NON_ALNUM_PATTERN.replace(name, "_");
    }

    static {
        NameSanitizer sanitizer = new NameSanitizer();
        INSTANCE = sanitizer;
        // \p{L} keeps letters from any script, but \p{Digit} in Java's regex syntax covers only
        // ASCII 0-9. Non-ASCII digits are therefore replaced.
        NON_ALNUM_PATTERN = new Regex("[^\\p{L}\\p{Digit}]");
    }
}
