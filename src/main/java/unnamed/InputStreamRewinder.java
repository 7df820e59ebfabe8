package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamRewinder implements DataRewinder<InputStream> {
    public final RecyclableBufferedInputStream stream;

    @Override
    public void cleanup() {
        this.stream.薠嵛崌幄飖();
    }

    @Override
    @NonNull
    public InputStream rewind() throws IOException {
        this.stream.reset();
        return this.stream;
    }

    public InputStreamRewinder(InputStream inputStream, BytePool bytePool) {
        this.stream = new RecyclableBufferedInputStream(inputStream, bytePool);
        this.stream.mark(5242880);
    }


    public static final class InputStreamRewinderFactory implements DataRewinder.RewinderFactory<InputStream> {
        public final BytePool bytePool;

        @Override
        @NonNull
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        public InputStreamRewinderFactory(BytePool bytePool) {
            this.bytePool = bytePool;
        }

        @Override
        @NonNull
        public DataRewinder<InputStream> build(InputStream inputStream) {
            return new InputStreamRewinder(inputStream, this.bytePool);
        }
    }
}
