package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

public final class Mp4ExtractorProvider implements u70b6u7cbcu7619u9e7c {
    public static final Mp4ExtractorProvider INSTANCE;

    static {
        INSTANCE = new Mp4ExtractorProvider();
    }

    @Override
    public final Extractor[] 魴戩箫瑔詟氋槗佘牟殢孳() {
        return FragmentedMp4Extractor.诣詝彻眥諬();
    }

    @Override
    public Extractor[] 鶩汞鬪屦蜣(Uri uri, Map responseHeaders) {
        return u8b0au81bau7abeu6e80.鶩汞鬪屦蜣(this, uri, responseHeaders);
    }
}
