package unnamed;

import org.jetbrains.annotations.NotNull;

public final class VersionCheckKt {
    public static final boolean isSupported(@NotNull VersionInfo version) {
        NullChecks.checkNotNullParameter(version, "version");
        return hasMinimumVersion(version);
    }

    public static final boolean hasMinimumVersion(@NotNull VersionInfo version) {
        NullChecks.checkNotNullParameter(version, "version");
        return version.getMajor() == 1 && version.getMinor() >= 4;
    }
}
