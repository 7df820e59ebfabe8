/*
 * A Glide model loader that hands each model back unchanged as its own data.
 * EmptyModelLoaderFactory builds the shared EmptyModelLoader. Its buildLoadData pairs an ObjectKey
 * of the model with a new LocalModelFetcher. That fetcher passes the stored model straight to
 * Glide's callback as local data, so nothing is read from disk or network at this step.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class EmptyModelLoader<Model> implements ModelLoader<Model, Model>{
    @SuppressWarnings("rawtypes")
    public static final EmptyModelLoader<?> INSTANCE = new EmptyModelLoader();

    @Deprecated
    public EmptyModelLoader() {
    }

    /**
     * The cast is unchecked, but the loader has no fields, so one object can serve every Model
     * type.
     */
    public static <T> EmptyModelLoader<T> getInstance() {
        return (EmptyModelLoader<T>)INSTANCE;
    }

    /**
     * Each request gets its own fetcher that holds the model, and the cache key wraps that same
     * model.
     */
    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new LocalModelFetcher<>(model));
    }

    /**
     * Returns true for every model, so this loader never turns a model away.
     */
    @Override
    public boolean handles(@NonNull Model model) {
        return true;
    }

    public static class EmptyModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {

        @SuppressWarnings("rawtypes")
        public static final EmptyModelLoaderFactory<?> INSTANCE = new EmptyModelLoaderFactory();

        @Deprecated
        public EmptyModelLoaderFactory() {
        }

        public static <T> EmptyModelLoaderFactory<T> getInstance() {
            return (EmptyModelLoaderFactory<T>)INSTANCE;
        }

        /**
         * Ignores multiFactory and returns the shared loader instead of creating one.
         */
        @NonNull
        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return EmptyModelLoader.getInstance();
        }


        @Override

        public void teardown() {

            // Do nothing.

        }
    }

    public static class LocalModelFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public LocalModelFetcher(Model model) {
            this.model = model;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Calls back on the calling thread before returning, with the stored model. Priority is
         * ignored, and onLoadFailed is never called.
         */
        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
            callback.onDataReady(this.model);
        }

        /**
         * Uses the runtime class of the model, which may be a subclass of Model.
         */
        @NonNull
        @Override
        public Class<Model> getDataClass() {
            return (Class<Model>)model.getClass();
        }

        /**
         * There is nothing to stop or free, because loadData has already delivered before it
         * returns.
         */
        @Override
        public void cancel() {

        }

        @Override
        public void cleanup() {

        }
    }
}
