/*
 * Feeds hand-built byte sequences, bit fields and files to the media parsers and helpers, and
 * compares what they read with values worked out from the input. input wraps a byte array as an
 * ExtractorInput starting at position 0 with a known length. bytes narrows ints to bytes, bits
 * packs fields for the splice test, and oggPage builds a page header that both Ogg tests reuse. No
 * test shares state with another; the table test alone touches the file system and deletes its
 * temporary file in finally.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.text.Cue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.nio.ByteBuffer;
import java.util.Collections;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** EBML, Ogg and SCTE-35 parsing, MP3 timestamps, sliding percentile, long array and cue subtitles, copied from ExoPlayer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaParsingCopiesTest {

    private static ExtractorInput input(byte[] bytes) {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        // Each read comes straight from the array stream, so a read may return fewer bytes than
        // asked and -1 at the end; the declared length is the array's length.
        return new DefaultExtractorInput((buffer, offset, length) -> {
            int read = in.read(buffer, offset, length);
            return read == -1 ? -1 : read;
        }, 0, bytes.length);
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        // The cast keeps the low 8 bits, so 0xDF becomes the byte -33.
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    @Test
    public void ebmlSnifferRecognisesAMatroskaHeaderOnly() throws Exception {
        // EBML id, size 4, then one element: id 0x4282 (DocType) of length 1.
        byte[] header = bytes(0x1A, 0x45, 0xDF, 0xA3, 0x84, 0x42, 0x82, 0x81, 0x77, 0, 0, 0);
        assertTrue(new EbmlReader().sniff(input(header)));
        // Input holding no EBML id is rejected. So is the next input: its size byte 0x83 gives the
        // header 3 bytes, the id 0x4282 takes two and the size byte 0x85 one, which leaves nothing
        // for the 5 bytes claimed.
        assertFalse(new EbmlReader().sniff(input(bytes(0x00, 0x00, 0x01, 0xBA, 0x44, 0, 0, 0))));
        // The element claims more bytes than the header holds.
        assertFalse(new EbmlReader().sniff(input(bytes(0x1A, 0x45, 0xDF, 0xA3, 0x83, 0x42, 0x82, 0x85, 0, 0, 0, 0, 0, 0))));
    }

    private static byte[] oggPage() {
        // 27 fixed header bytes plus a two-entry segment table; no payload follows, since reading
        // the header fields needs none.
        byte[] page = new byte[27 + 2];
        System.arraycopy("OggS".getBytes(), 0, page, 0, 4);
        page[5] = 0x02; // first page of the stream
        page[6] = 0x10; // granule position 16, little endian
        page[14] = 0x07; // serial number 7
        page[18] = 0x03; // sequence number 3
        page[26] = 2; // two segments
        // Segment lengths 255 and 10: the expected payload size 265 is their sum, and the header
        // size 29 is 27 plus the 2 table entries.
        page[27] = (byte) 255;
        page[28] = 10;
        return page;
    }

    @Test
    public void oggPageHeaderReadsItsFieldsAndFindsTheNextPage() throws Exception {
        OggPageHeader header = new OggPageHeader();
        assertTrue(header.populate(input(oggPage()), false));
        assertEquals(2, header.headerType);
        assertEquals(16, header.granulePosition);
        assertEquals(7, header.streamSerialNumber);
        assertEquals(3, header.pageSequenceNumber);
        assertEquals(29, header.headerSize);
        assertEquals(265, header.payloadSize);
        // Three bytes cannot hold a header; with the flag true, populate reports this by returning
        // false.
        assertFalse(new OggPageHeader().populate(input(bytes(1, 2, 3)), true));

        // Five zero bytes precede the page, so skipToNextPage must stop at position 5, where OggS
        // begins, and a header can then be read from there.
        byte[] junkThenPage = new byte[5 + 29];
        System.arraycopy(oggPage(), 0, junkThenPage, 5, 29);
        ExtractorInput in = input(junkThenPage);
        assertTrue(header.skipToNextPage(in));
        assertEquals(5, in.getPosition());
        assertTrue(header.populate(in, false));
    }

    /** Writes fields of the given bit widths, most significant bit first. */
    private static byte[] bits(long[][] fields) {
        // Trace: the splice test's fields total 152 bits, and (152 + 7) / 8 gives 19 bytes.
        int total = 0;
        for (long[] f : fields) total += (int) f[0];
        byte[] out = new byte[(total + 7) / 8];
        int pos = 0;
        for (long[] f : fields) {
            for (int i = (int) f[0] - 1; i >= 0; i--, pos++) {
                // Bit pos sits in byte pos / 8 under mask 0x80 >>> (pos % 8), so bit 0 is the top
                // bit of byte 0; a field {2, 3} writes two 1 bits.
                if (((f[1] >>> i) & 1) != 0) out[pos / 8] |= (byte) (0x80 >>> (pos % 8));
            }
        }
        return out;
    }

    @Test
    public void spliceInfoDecoderReadsTheHeaderBitsAndTheCommandBytes() {
        // In SCTE-35 order: table id, flags, section length, protocol and encryption fields, then
        // the 33-bit PTS adjustment 0x1000, CW index and tier, command length 5 and command type
        // 6. The time_signal command follows, with its time-specified flag, six reserved bits and
        // a 33-bit PTS of 0x5000.
        byte[] section = bits(new long[][] {
                {8, 0xFC}, {1, 0}, {1, 0}, {2, 3}, {12, 20}, {8, 0}, {1, 0}, {6, 0},
                {33, 0x1000}, {8, 0xFF}, {12, 0xFFF}, {12, 5}, {8, 6},
                {1, 1}, {6, 0x3F}, {33, 0x5000}});
        MetadataInputBuffer buffer = new MetadataInputBuffer();
        Metadata metadata = new SpliceInfoDecoder().decode(buffer, ByteBuffer.wrap(section));
        assertEquals(1, metadata.length());
        TimeSignalCommand command = (TimeSignalCommand) metadata.get(0);
        // The command's time is the splice PTS plus the adjustment: 0x5000 + 0x1000 = 0x6000.
        assertEquals(0x6000, command.ptsTime);

        // an adjustment with bit 31 set stays a positive 33-bit value
        section = bits(new long[][] {
                {8, 0xFC}, {1, 0}, {1, 0}, {2, 3}, {12, 20}, {8, 0}, {1, 0}, {6, 0},
                {33, 0x80000000L}, {8, 0xFF}, {12, 0xFFF}, {12, 5}, {8, 6},
                {1, 1}, {6, 0x3F}, {33, 0x5000}});
        command = (TimeSignalCommand) new SpliceInfoDecoder().decode(new MetadataInputBuffer(), ByteBuffer.wrap(section)).get(0);
        // 0x80000000 + 0x5000 = 0x80005000; an adjustment read as a signed 32-bit value would
        // instead be negative.
        assertEquals(0x80005000L, command.ptsTime);
    }

    @Test
    public void mp3TimestampsAdvanceByTheSamplesOfEachFrame() {
        Format format = new Format.Builder().setSampleRate(44100).build();
        DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        buffer.data = ByteBuffer.wrap(bytes(0xFF, 0xFB, 0x90, 0x64)); // MPEG-1 layer III, 128 kbps, 44.1 kHz
        buffer.timeUs = 1_000_000;
        Mp3TimestampTracker tracker = new Mp3TimestampTracker();
        long[] times = new long[3];
        // The same buffer, timestamp included, is passed three times, so only the tracker's count
        // of frames moves the result. The gaps of 14,126 and 40,249 µs equal 623 and 1,775 samples
        // at 44,100 Hz, rounded down; these are 1,152 and 2,304 samples, each less 529.
        for (int i = 0; i < 3; i++) times[i] = tracker.adjustTimestamp(format, buffer);
        // What ExoPlayer's own C2Mp3TimestampTracker gives on the same frames (1152 samples each).
        assertArrayEquals(new long[] {1_000_000, 1_014_126, 1_040_249}, times);
    }

    @Test
    public void percentileTrackerDropsTheOldestWeightBeyondItsMaximum() {
        PercentileTracker tracker = new PercentileTracker(10);
        // Trace with maximum weight 10: three weight-5 samples total 15, so the oldest, value 1,
        // is dropped. That leaves 3 and 2 at weight 5 each, so the median over weight 10 is 2 and
        // the top percentile is 3.
        tracker.addSample(5, 1f);
        tracker.addSample(5, 3f);
        tracker.addSample(5, 2f);
        assertEquals(2f, tracker.getPercentile(0.5f), 0f);
        assertEquals(3f, tracker.getPercentile(1f), 0f);
        // Weight 2 brings the total to 12; the expected weights show the two extra units taken
        // from the oldest remaining sample, 5 down to 3, instead of dropping it whole.
        tracker.addSample(2, 9f);
        assertEquals(10, tracker.totalWeight);
        assertEquals(3, tracker.samples.get(0).weight + tracker.samples.get(1).weight - 5);
        tracker.reset();
        // With no samples left, any percentile is NaN.
        assertTrue(Float.isNaN(tracker.getPercentile(0.5f)));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void longArrayGrowsAndGuardsItsSize() {
        // With capacity 1, the second and third adds must grow the storage. get(3) at size 3 must
        // throw for the expected exception; a failed earlier assertion would raise AssertionError
        // instead and fail the test.
        LongArrayList list = new LongArrayList(1);
        list.add(4);
        list.add(5);
        list.add(6);
        assertArrayEquals(new long[] {4, 5, 6}, list.toArray());
        list.get(3);
    }

    @Test
    public void cueSubtitlesShowTheirCuesFromTimeZero() {
        Cue cue = new Cue.Builder().setText("hi").build();
        SingleCueSubtitle single = new SingleCueSubtitle(cue);
        // A single cue starts at time 0, so nothing shows before it. The next event index is 0
        // when asked at -1, and -1, meaning none, when asked at 0.
        assertTrue(single.getCues(-1).isEmpty());
        assertEquals(Collections.singletonList(cue), single.getCues(0));
        assertEquals(0, single.getNextEventTimeIndex(-1));
        assertEquals(-1, single.getNextEventTimeIndex(0));
        StaticCueSubtitle fixed = new StaticCueSubtitle(Collections.singletonList(cue));
        // A static subtitle shows its cues at any time, even before 0.
        assertEquals(Collections.singletonList(cue), fixed.getCues(-5));
    }

    @Test
    public void tableEntriesAreReadAtTheirIndexInTheFilesByteOrder() throws Exception {
        File file = File.createTempFile("entries", ".bin");
        ByteBuffer content = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
        // 0x90000000 stored as an int is negative, yet the expected offset is the positive long,
        // so the entry reads its 32-bit fields unsigned; the big-endian longs keep their sign, as
        // -2 shows.
        content.putInt(4, 7).putInt(8, 0x90000000).putInt(12, 5);
        content.order(ByteOrder.BIG_ENDIAN).putLong(20, 11L).putLong(28, -2L);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.write(content.array());
            BufferSource source = new BufferSource(raf.getChannel());
            // ByteOrderHolder(false) matches the little-endian ints and true matches the
            // big-endian longs; reading with the other order would give different values.
            OffsetEntry entry = new OffsetEntry(source, new ByteOrderHolder(false), 0, 1);
            assertEquals(0x90000000L, entry.offset);
            assertEquals(5, entry.length);
            LongPairReader pair = new LongPairReader(source, new ByteOrderHolder(true), 4, 1);
            assertEquals(11L, pair.first);
            assertEquals(-2L, pair.second);
        } finally {
            file.delete();
        }
    }

    @Test
    public void defaultDrmSessionManagerFailsOnlyProtectedContent() {
        Format clear = new Format.Builder().build();
        Format protectedFormat = new Format.Builder().setDrmInitData(new DrmInitData(
                new DrmInitData.SchemeData(C.WIDEVINE_UUID, "video/mp4", new byte[] {1}))).build();
        DrmSessionManager manager = DrmSessionManager.DEFAULT_INSTANCE;
        assertNull(manager.getDrmClass(clear));
        // A clear format needs no DRM: no crypto class and no session, even with both other
        // arguments null.
        assertNull(manager.acquireSession(null, null, clear));
        assertEquals(CryptoType.class, manager.getDrmClass(protectedFormat));
        // Protected content gets a session already in the error state, carrying error code 6001,
        // and no exception is thrown.
        DrmSession session = manager.acquireSession(null, null, protectedFormat);
        assertEquals(DrmSession.STATE_ERROR, session.getState());
        assertEquals(6001, session.getError().errorCode);
    }
}
