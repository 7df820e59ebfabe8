/*
 * Reads one 8-byte table entry, a 4-byte offset followed by a 4-byte length, through a 4-byte
 * scratch buffer set to the holder's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;


public class OffsetEntry extends ByteBlock
{
	public OffsetEntry(BufferSource buffer, ByteOrderHolder bigEndian,
			long offset, int index) throws IOException {

		ByteBuffer tmp = ByteBuffer.allocate(4);
		tmp.order((bigEndian.bigEndian ? 
				ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN));

		// each entry takes 8 bytes: offset followed by length
		long thisOffset = offset + index * 8;
		// For example, with offset 100 and index 2, this reads at 116 and the length at 120.
		this.offset = buffer.readIntAt( tmp, thisOffset );
		this.length = buffer.readIntAt( tmp, thisOffset + 4 );	
	}
}
