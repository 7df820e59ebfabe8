/*
 * EGL window surface built from a SurfaceTexture that may also own an Android Surface.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * EGL window surface created from a [SurfaceTexture].
 */
open class TextureWindowSurface(eglCore: EglCore, surfaceTexture: SurfaceTexture) : EglSurfaceBase(eglCore,eglCore.createWindowSurface(surfaceTexture)) {
    @JvmField
    var releaseSurface = false
    @JvmField
    var surface: Surface? = null
    override fun release() {
        super.release()
        // Only when releaseSurface is set; nulling the field keeps a second release from freeing
        // it again.
        if (releaseSurface) {
            surface?.release()
            surface = null
        }
    }
}
