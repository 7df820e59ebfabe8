package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * 在尺寸符合要求时为Uri加载InputStream
 */

public class UriModelLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriModelLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriLoaderUtils.isSupported(uri);
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {

        if (UriLoaderUtils.isSizeValid(width, height)) {
            return new LoadData<>(new ObjectKey(uri),
                    UriFetcher.createFetcher(appContext, uri));
        }
        return null;
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context appContext;

        public UriLoaderFactory(Context context) {
            appContext = context;

        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(appContext);
        }
    }

}
