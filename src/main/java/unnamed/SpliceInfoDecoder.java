/*
 * Decodes one SCTE-35 splice information section into Metadata holding a single splice command, or
 * into empty Metadata for an unknown command type. A bit reader walks the fixed header to get the
 * PTS adjustment, the command length and the command type. A byte reader over the same data is
 * moved past the header and handed to the Scte35Sections parser for that type. The timestamp
 * adjuster is kept across calls and rebuilt whenever the buffer's subsample offset changes.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.scte35.Scte35Sections;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

/** スプライス情報デコーダーです。 */
public final class SpliceInfoDecoder extends SimpleMetadataDecoder {

  public final ParsableBitArray bitArray;
  public final ParsableByteArray byteArray;

  public TimestampAdjuster timestampAdjuster;

  /** スプライス情報デコーダーを構築します。 */
  public SpliceInfoDecoder() {
    bitArray = new ParsableBitArray();
    byteArray = new ParsableByteArray();
  }

  @Override
  public Metadata decode(MetadataInputBuffer buffer, ByteBuffer inputBuffer) {
    // The adjuster is reused while the subsample offset stays the same. Building it with timeUs
    // and then adjusting timeUs minus the offset fixes its offset to that value: timeUs 10,000,000
    // with offset 4,000,000 gives a first sample of 6,000,000 and an offset of 4,000,000.
    if (timestampAdjuster == null
        || buffer.subsampleOffsetUs != timestampAdjuster.getTimestampOffsetUs()) {
      timestampAdjuster = new TimestampAdjuster(buffer.timeUs);
      timestampAdjuster.adjustSampleTimestamp(buffer.timeUs - buffer.subsampleOffsetUs);
    }
    // Data is read from the backing array starting at index 0 up to the limit, ignoring position
    // and array offset. A buffer without an accessible array makes array() throw.
    byte[] data = inputBuffer.array();
    int size = inputBuffer.limit();
    bitArray.reset(data, size);
    byteArray.reset(data, size);

    // These 39 bits are the header fields that come before the PTS adjustment.
    bitArray.skipBits(39);
    // 33-bit value read as 1 high bit plus 32 low bits
    long ptsAdjustment = ((long) bitArray.readBits(1) << 32) | (bitArray.readBits(32) & 0xFFFFFFFFL);

    bitArray.skipBits(20);
    int spliceCommandLength = bitArray.readBits(12);
    int spliceCommandType = bitArray.readBits(8);

    // The bit reads above total 39 + 33 + 20 + 12 + 8 = 112 bits, exactly 14 bytes, which puts the
    // byte reader at the first byte of the command.
    byteArray.skipBytes(14);

    SpliceCommand command = null;
    switch (spliceCommandType) {
        case 0:
            command = new SpliceNullCommand();
            break;
        case 4:
            command = Scte35Sections.parseSchedule(byteArray);
            break;
        case 5:
            command = Scte35Sections.parseInsert(
                      byteArray, ptsAdjustment, timestampAdjuster);
            break;
        case 6:
            command = Scte35Sections.parseTimeSignal(byteArray, ptsAdjustment, timestampAdjuster);
            break;
        case 255:
            // Only the private command takes the declared command length, which bounds its
            // payload.
            command = Scte35Sections.parsePrivate(byteArray, spliceCommandLength,
                      ptsAdjustment);
            break;
        // Any other command type yields empty Metadata rather than an error.
        default:
            break;
    }

    return command == null ? new Metadata() : new Metadata(command);
  }
}
