package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * The steps a {@link DrmSessionManager} takes when it has nothing to set up, free or acquire ahead.
 */
public final class DrmSessionManagerSupport {
    private DrmSessionManagerSupport() {
    }

    public static void prepare(DrmSessionManager manager) {
    }

    public static void release(DrmSessionManager manager) {
    }

    /** No session is acquired ahead: the reference hands back releases nothing. */
    public static DrmSessionManager.ReleasableSession preacquireSession(DrmSessionManager manager,
            Looper playbackLooper, @Nullable DrmInitData.SchemeData schemeData, Format format) {
        return DrmSessionManager.ReleasableSession.DEFAULT_RELEASER;
    }
}
