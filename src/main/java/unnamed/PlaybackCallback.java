/*
 * Declares a decoder contract over ExoPlayer subtitle input and output buffers that fails with
 * SubtitleDecoderException.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

/**
 * A subtitle decoder.
 */
public interface PlaybackCallback
    extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {

    /**
     * The only addition to Decoder, taking a long time value.
     */
    void onPosition(long timeUs);
}
