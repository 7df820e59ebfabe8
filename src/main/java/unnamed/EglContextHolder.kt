/*
 * Wraps a nullable EGL context in a value type that compares by that context and prints it.
 */
package unnamed

import android.opengl.EGLContext

data class EglContextHolder(val context: EGLContext?) {
    override fun toString(): String = "EglContext(native=$context)"
}
