package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

/**
 * A subtitle decoder.
 */
public interface PlaybackCallback
    extends BaseDecoder<InputBuffer, OutputBuffer, SubtitleDecoderException> {

    void onPosition(long timeUs);
}
