package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.ErrorStateDrmSession;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

/**
 * Manages a DRM session.
 */
public interface DrmSessionManager {

  /** Releases a session. */
  interface ReleasableSession {
    ReleasableSession DEFAULT_RELEASER = SessionReleaseHandler::release;

    /**
     * Releases the session.
     */
    void release();
  }

 /**
  * 默认实现的DrmSessionManager，用于不需要DRM支持的格式。
  */
  DrmSessionManager DEFAULT_INSTANCE =
      new DrmSessionManager() {
        @Nullable
        @Override
        public Class<CryptoType> getDrmClass(Format format) {
          return format.drmInitData != null ? CryptoType.class : null;
        }

        @Nullable
        @Override
        public DrmSession acquireSession(
            Looper playbackLooper,
            @Nullable DrmInitData.SchemeData initData,
            Format mediaSourceCreatedFormat) {
          if (mediaSourceCreatedFormat.drmInitData == null) {
            return null;
          } else {
            return new ErrorStateDrmSession(
                new DrmSession.DrmSessionException(
                    new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001));
          }
        }

        @Override
        public void prepare() {
          DrmSessionManagerSupport.prepare(this);
        }

        @Override
        public void release() {
          DrmSessionManagerSupport.release(this);
        }

        @Override
        public ReleasableSession preacquireSession(
            Looper playbackLooper,
            DrmInitData.SchemeData schemeData,
            Format format) {
          return DrmSessionManagerSupport.preacquireSession(this, playbackLooper, schemeData, format);
        }
      };

  /**
   * Same instance as {@link #DEFAULT_INSTANCE}.
   *
   * @deprecated Use {@link #DEFAULT_INSTANCE}.
   */
  @Deprecated
  DrmSessionManager LEGACY_INSTANCE = DEFAULT_INSTANCE;

  void prepare();

  void release();

  /**
   * Returns the crypto type for sessions acquired for the specified {@link Format}, or null if
   * the {@link Format} is not DRM protected.
   */
  @Nullable
  Class<? extends ExoMediaCrypto> getDrmClass(Format format);

  /**
   * Pre-acquires a {@link ReleasableSession} for the specified scheme data and {@link Format}.
   */
  ReleasableSession preacquireSession(Looper playbackLooper, @Nullable DrmInitData.SchemeData schemeData, Format format);

  /**
   * Returns a {@link DrmSession} for the specified {@link Format}, or null if the format has no
   * DRM initialization data.
   */
  @Nullable
  DrmSession acquireSession(Looper playbackLooper, @Nullable DrmInitData.SchemeData schemeData, Format format);
}
