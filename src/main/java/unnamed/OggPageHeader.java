package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

/**
 * An ogg bitstream page header.
 */
public final class OggPageHeader {

  public int revision;
  public int headerType;
  public long granulePosition;
  public long streamSerialNumber;
  public long pageSequenceNumber;
  public long pageChecksum;
  public int pageSegmentCount;
  public int headerSize;
  public int payloadSize;
  public final int[] pageSegmentTable = new int[255];
  public final ParsableByteArray scratch = new ParsableByteArray(255);

  /**
   * Peeks an Ogg page header and updates this {@link OggPageHeader}. The first bytes of data must
   * be the start of an Ogg page.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @param quiet Whether to return {@code false} rather than throwing an exception if the header
   *     cannot be populated.
   * @return {@code true} if the header was read successfully. {@code false} if the end of the input
   *     was encountered before reading enough data and {@code quiet} is {@code true}.
   * @throws IOException If reading data fails or the stream is invalid.
   */
  public boolean populate(ExtractorInput input, boolean quiet)
      throws IOException {
    reset();
    scratch.reset(/* limit= */ 27);
    if (!ExtractorUtil.peekFullyQuietly(input, scratch.getData(), 0, 27, quiet)
        || scratch.readUnsignedInt() != 0x4F676753 /* OggS */) {
      return false;
    }

    revision = scratch.readUnsignedByte();
    if (revision != 0x00) {
      if (quiet) {
        return false;
      }
      throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
    }
    headerType = scratch.readUnsignedByte();

    granulePosition = scratch.readLittleEndianLong();
    streamSerialNumber = scratch.readLittleEndianUnsignedInt();
    pageSequenceNumber = scratch.readLittleEndianUnsignedInt();
    pageChecksum = scratch.readLittleEndianUnsignedInt();

    pageSegmentCount = scratch.readUnsignedByte();
    headerSize = 27 + pageSegmentCount;

    scratch.reset(/* limit= */ pageSegmentCount);
    if (!ExtractorUtil.peekFullyQuietly(input, scratch.getData(), 0, pageSegmentCount, quiet)) {
      return false;
    }

    for (int i = 0; i < pageSegmentCount; i++) {
      pageSegmentTable[i] = scratch.readUnsignedByte();
      payloadSize += pageSegmentTable[i];
    }

    return true;
  }

  /**
   * Resets this {@link OggPageHeader}.
   */
  public void reset() {
    revision = 0;
    headerType = 0;
    granulePosition = 0;
    streamSerialNumber = 0;
    pageSequenceNumber = 0;
    pageChecksum = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }

  /**
   * Skip to the next page. The first bytes of data must be the start of an Ogg page or a header for
   * the page itself.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @return If the next page was found then {@code true}, otherwise {@code false}.
   * @throws IOException If an error occurs skipping to the next page.
   */
  public boolean skipToNextPage(ExtractorInput input) throws IOException {
    return skipToNextPage(input, /* limit= */ -1);
  }

  /**
   * Skip to the next page, some given number of bytes in the future. The first bytes of data must
   * be the start of an Ogg page or a header for the page itself.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @param limit The maximum number of bytes into the future to check for the next payload. -1 for
   *     no limit.
   * @return If the next page was found then {@code true}, otherwise {@code false}.
   * @throws IOException If an error occurs skipping to the next page.
   */
  public boolean skipToNextPage(ExtractorInput input, long limit) throws IOException {
    Assertions.checkState(input.getPosition() == input.getPeekPosition());
    scratch.reset(/* limit= */ 4);
    while ((limit == -1 || (input.getPosition() + 4) < limit)
        && ExtractorUtil.peekFullyQuietly(
            input, scratch.getData(), /* offset= */ 0, /* length= */ 4, /* allowEndOfInput= */ true)) {
      scratch.setPosition(0);
      if (scratch.readUnsignedInt() == 0x4F676753 /* OggS */) {
        input.resetPeekPosition();
        return true;
      } else {
        input.skipFully(1);
      }
    }

    while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
      // Do nothing.
    }
    return false;
  }
}
