/*
 * Loads a value of type T from a path inside an AssetManager, following Glide's DataFetcher
 * contract. loadData opens the value through the subclass's openData, stores it in data and hands
 * it to the callback. cleanup later passes that same stored value to closeData. Subclasses supply
 * only the open and close steps, cancel does nothing, and every result is reported as a local data
 * source.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {

    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(@NonNull Priority priority,
                         @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            data = openData(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", Log.DEBUG);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // data stays null until openData has returned a value, so there is nothing to close before
        // a successful load.
        if (data == null) {
            return;
        }
        try {
            // An IOException from closing is swallowed, so cleanup never throws one.
            closeData(data);
        } catch (IOException e) {
            // Do nothing.
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    public abstract T openData(AssetManager manager, String path) throws IOException;

    public abstract void closeData(T data) throws IOException;

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
