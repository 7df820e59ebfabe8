/*
 * ExoPlayer extractors factory that always returns the MP3 extractors from Mp3Extractor.FACTORY
 * and ignores the Uri and map given to the two-argument overload. INSTANCE offers one shared
 * instance.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.Map;

public final class Mp3ExtractorFactory implements ExtractorsFactory {
    public static final Mp3ExtractorFactory INSTANCE = new Mp3ExtractorFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.FACTORY.createExtractors();
    }
}
