/*
 * An ExtractorsFactory that always returns the extractors from FragmentedMp4Extractor.FACTORY, so
 * media read through it is parsed only as fragmented MP4. The overload that takes a Uri and
 * response headers ignores both arguments.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

public final class Mp4ExtractorProvider implements ExtractorsFactory {
    public static final Mp4ExtractorProvider INSTANCE;

    static {
        // One shared instance, created when the class is initialized.
        INSTANCE = new Mp4ExtractorProvider();
    }

    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
