/*
 * Allocates direct, native-order buffers; allocateFloatBuffer sizes in bytes, so 3 floats ask size
 * for 12 bytes.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

fun allocateFloatBuffer(size: Int): FloatBuffer {
    return size(size * Float.SIZE_BYTES).asFloatBuffer()
}

fun size(cap: Int): ByteBuffer {
    return ByteBuffer.allocateDirect(cap * Byte.SIZE_BYTES).order(ByteOrder.nativeOrder())
        .apply { limit(capacity()) }
}
