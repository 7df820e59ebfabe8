/*
 * Checks that an array holds exactly 16 floats, then overwrites it in place with the identity
 * matrix and returns it.
 */
package unnamed

import android.opengl.Matrix

fun FloatArray.prepareMatrix() = also {
    checkSize(it)
    normalize(it)
}

private fun checkSize(matrix: FloatArray) {
    if (matrix.size != 16)
        throw RuntimeException("Need a 16 values matrix.");
}

private fun normalize(matrix: FloatArray) = Matrix.setIdentityM(matrix, 0)
