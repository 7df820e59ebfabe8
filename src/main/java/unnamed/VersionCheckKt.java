/*
 * Checks that a KotlinVersion is at least 1.4: isSupported null-checks and defers to
 * hasMinimumVersion, which compares with isAtLeast(1, 4), so 1.4.0 or 2.0 pass and 1.3.x fails.
 */
package unnamed;

import kotlin.KotlinVersion;

import org.jetbrains.annotations.NotNull;

public final class VersionCheckKt {
    public static final boolean isSupported(@NotNull KotlinVersion version) {
        Preconditions2.checkNotNullParameter(version, "version");
        return hasMinimumVersion(version);
    }

    public static final boolean hasMinimumVersion(@NotNull KotlinVersion version) {
        Preconditions2.checkNotNullParameter(version, "version");
        return version.isAtLeast(1, 4);
    }
}
