package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * Sniffs the EBML header near the start of the input, reading only its first-level elements.
 */
public final class EbmlReader {

    public int position;

    public final ParsableByteArray scratch = new ParsableByteArray(8);

    /**
     * Searches the first bytes of the input for the EBML header and checks that its elements fit inside it.
     * @param input Where to sniff the EBML header
     * @return Whether a well-formed EBML header was found
     */
    public boolean sniff(ExtractorInput input) throws IOException {
        long fileLen = input.getLength();
        int sniffLimit = (int) ((fileLen != -1 && fileLen <= 1024) ? fileLen : 1024);
        input.peekFully(scratch.getData(), 0, 4);
        long id = scratch.readUnsignedInt();
        position = 4;

        // 0x1A45DFA3 is the EBML header element ID.
        while (id != 440786851L) {
            if (++position == sniffLimit) {
                return false;
            }
            input.peekFully(scratch.getData(), 0, 1);
            id = (id << 8) & 0xFFFFFFFFFFFFFF00L;
            id |= scratch.getData()[0] & 0xFF;
        }

        long headerSize = readVarLong(input);
        long headerStart = position;
        if (headerSize == Long.MIN_VALUE || (fileLen != -1 && headerStart + headerSize >= fileLen)) {
            return false;
        }

        // Check that no fields exceed the length of the parent element.
        while (position < headerStart + headerSize) {
            long elementId = readVarLong(input);
            if (elementId == Long.MIN_VALUE) {
                return false;
            }
            long elementLen = readVarLong(input);
            if (elementLen < 0 || elementLen > Integer.MAX_VALUE) {
                return false;
            }
            if (elementLen != 0) {
                int elementLenInt = (int) elementLen;
                input.advancePeekPosition(elementLenInt);
                position += elementLenInt;
            }
        }

        return position == headerStart + headerSize;
    }

    /**
     * Reads a variable length integer from the input, or returns Long.MIN_VALUE if its first byte is zero.
     */
    public final long readVarLong(ExtractorInput input) throws IOException {
        input.peekFully(scratch.getData(), 0, 1);
        int value = scratch.getData()[0] & 0xFF;
        if (value == 0) return Long.MIN_VALUE;
        int mask = 0x80; // 1 << 7
        int length = 0;
        while ((value & mask) == 0) {
            mask >>= 1;
            length++;
        }
        value &= ~mask;
        input.peekFully(scratch.getData(), 1, length);

        for (int i = 0; i < length; i++) {
            value <<= 8;
            value += scratch.getData()[i + 1] & 0xFF;
        }
        position += (length + 1);

        return value;
    }

}
