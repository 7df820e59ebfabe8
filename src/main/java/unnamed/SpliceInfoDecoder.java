package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

/** スプライス情報デコーダーです。 */
public final class SpliceInfoDecoder extends MetadataDecoderBase {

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
    if (timestampAdjuster == null
        || buffer.subsampleOffsetUs != timestampAdjuster.getSampleOffsetUs()) {
      timestampAdjuster = new TimestampAdjuster(buffer.timeUs);
      timestampAdjuster.setSampleOffsetUs(buffer.timeUs - buffer.subsampleOffsetUs);
    }
    byte[] data = inputBuffer.array();
    int size = inputBuffer.limit();
    bitArray.reset(data, size);
    byteArray.reset(data, size);

    byteArray.skipBits(39);
    // 33-bit value read as 1 high bit plus 32 low bits
    long ptsAdjustment = ((long) byteArray.readBits(1) << 32) | byteArray.readBits(32);

    byteArray.skipBits(20);
    int spliceCommandLength = byteArray.readBits(12);
    int spliceCommandType = byteArray.readBits(8);

    bitArray.skipBits(14);

    SpliceCommand command = null;
    switch (spliceCommandType) {
        case 0:
            command = new SpliceNullCommand();
            break;
        case 4:
            command = SpliceScheduleCommand.鶩汞鬪屦蜣(bitArray);
            break;
        case 5:
            command = SpliceInsertCommand.鶩汞鬪屦蜣(
                      bitArray, ptsAdjustment, timestampAdjuster);
            break;
        case 6:
            command = TimeSignalCommand.鶩汞鬪屦蜣(bitArray, ptsAdjustment, timestampAdjuster);
            break;
        case 255:
            command = PrivateCommand.鶩汞鬪屦蜣(bitArray, spliceCommandLength,
                      ptsAdjustment);
            break;
        default:
            break;
    }

    return command == null ? new Metadata() : new Metadata(command);
  }
}
