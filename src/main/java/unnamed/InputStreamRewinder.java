/*
 * Makes an InputStream re-readable from its start for Glide by wrapping it in a
 * RecyclableBufferedInputStream whose buffer comes from a shared ArrayPool. The constructor marks
 * the start, rewindAndGet resets to that mark and returns the same stream, and cleanup releases
 * the buffer to the pool. The nested factory builds one rewinder per stream, all sharing the same
 * pool.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamRewinder implements DataRewinder<InputStream> {
    public final RecyclableBufferedInputStream stream;

    @Override
    public void cleanup() {
        // Returns the buffer to the pool, so the stream must not be read after this call.
        this.stream.release();
    }

    @Override
    @NonNull
    public InputStream rewindAndGet() throws IOException {
        // Goes back to the position marked in the constructor. The same wrapper object is returned
        // each time.
        this.stream.reset();
        return this.stream;
    }

    public InputStreamRewinder(InputStream inputStream, ArrayPool bytePool) {
        this.stream = new RecyclableBufferedInputStream(inputStream, bytePool);
        // The read limit is 5242880 bytes (5 × 1024 × 1024). Reading past it can invalidate the
        // mark, after which reset fails with an IOException.
        this.stream.mark(5242880);
    }


    public static final class InputStreamRewinderFactory implements DataRewinder.Factory<InputStream> {
        public final ArrayPool bytePool;

        @Override
        @NonNull
        public Class<InputStream> getDataClass() {
            // Tells the registry which data type this factory handles.
            return InputStream.class;
        }

        public InputStreamRewinderFactory(ArrayPool bytePool) {
            this.bytePool = bytePool;
        }

        @Override
        @NonNull
        public DataRewinder<InputStream> build(InputStream inputStream) {
            return new InputStreamRewinder(inputStream, this.bytePool);
        }
    }
}
