/*
 * Reads a pair of 64-bit values from a buffer source into the inherited first and second fields,
 * using the byte order the holder specifies.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongPairReader extends ByteBlock {
    public LongPairReader(BufferSource bufferSource, ByteOrderHolder byteOrderHolder, long base, int index) throws IOException {
        // One 8-byte buffer is reused for both reads, with its order set once beforehand.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(byteOrderHolder.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry spans 16 bytes, so base 100 with index 2 starts at offset 132 and the second
        // value at 140.
        long offset = base + index * 16;
        first = bufferSource.readLong(buffer, offset);
        second = bufferSource.readLong(buffer, offset + 8);
    }
}
