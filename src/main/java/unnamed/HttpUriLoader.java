/*
 * Adapts a Glide ModelLoader for GlideUrl so that Android Uri models with an http or https scheme
 * can be loaded. handles filters by scheme, and buildLoadData turns the Uri into a GlideUrl and
 * delegates the rest to the wrapped loader. The Factory gets that wrapped loader from Glide's
 * MultiModelLoaderFactory for InputStream output.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    public final ModelLoader<GlideUrl, Data> loader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> loader) {
        this.loader = loader;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Matching is case-sensitive. A Uri without a scheme yields null, which the set does not
        // contain, so such Uris are declined.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options params) {
        GlideUrl url = new GlideUrl(uri.toString());
        return this.loader.buildLoadData(url, width, height, params);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory options) {
            return new HttpUriLoader<>(options.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
