/*
 * Glide model loader that opens MediaStore image Uris as thumbnail InputStreams. Glide creates it
 * through the nested factory and calls handles to check whether a Uri is a MediaStore image. It
 * then calls buildLoadData with the target size. Only requests of thumbnail size get a
 * ThumbFetcher; other sizes return null, so Glide moves on to its other loaders.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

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
        // The application context is kept rather than the caller's context, so the loader does not
        // hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {

        // Larger requests, and requests for the original size, fail this check and fall through to
        // return null.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The ObjectKey built from the Uri serves as the cache key for the loaded data.
            return new LoadData<>(new ObjectKey(uri),
                    ThumbFetcher.buildImageFetcher(appContext, uri));
        }
        return null;
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context appContext;

        public UriLoaderFactory(Context context) {
            // The context is stored as given; each loader built from it converts the context to
            // the application context itself.
            appContext = context;

        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(appContext);
        }


        /**
         * The factory holds only a context, so there is nothing to release here.
         */
        @Override

        public void teardown() {

            // Do nothing.

        }
    }

}
