package unnamed

/**
 * EGL surface bound to an [EglCore].
 *
 *
 * It's good practice to explicitly release() the surface, preferably from a "finally" block.
 */
open class EglWindowSurface {
    private var mEglCore: EglCore
    private var mEglSurface: EglSurface
    private var mWidth = -1

    private var mHeight = -1

    /**
     * Wraps an existing EGL surface.
     *
     *
     * @param eglCore EGL core.
     * @param surface EGL surface to operate on.
     */
    constructor(
        eglCore: EglCore,
        surface: EglSurface
    ) {
        mEglCore = eglCore
        mEglSurface = surface
    }

    /**
     * Makes this surface current on the EGL core.
     */
    fun makeCurrent() {
        mEglCore.makeCurrent(mEglSurface)
    }

    /**
     * Swaps the surface's buffers and returns the core's result.
     */
    fun swapBuffers(): Boolean {
        return mEglCore.swapBuffers(mEglSurface)
    }

    /**
     * Releases the EGL surface and resets the cached size.
     */
    open fun release() {
        mEglCore.releaseSurface(mEglSurface)
        mEglSurface = Egl14.noSurface()
        mHeight = -1
        mWidth = mHeight
    }


    /**
     * Returns the surface's width, in pixels.
     *
     *
     * Queries EGL when no width is cached.
     */
    fun getWidth(): Int {
        return if (mWidth < 0) {
            mEglCore.querySurface(mEglSurface, Egl14.widthAttribute())
        } else mWidth
    }

    /**
     * Returns the surface's height, in pixels.
     */
    fun getHeight(): Int {
        return if (mHeight < 0) {
            mEglCore.querySurface(mEglSurface, Egl14.heightAttribute())
        } else mHeight
    }
}
