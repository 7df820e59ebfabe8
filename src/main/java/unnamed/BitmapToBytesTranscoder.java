/*
 * Compresses a Glide-decoded Bitmap into an encoded byte array using one format and quality fixed
 * at construction, and returns it as a BytesResource. The input resource is recycled inside
 * transcode once encoding is done, so callers must not use it afterwards.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * Transcodes {@link android.graphics.Bitmap} to bytes using the specified
 * {@link android.graphics.Bitmap.CompressFormat} and quality.
 */
public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        // With no arguments the transcoder produces JPEG at quality 100, the top of the 0 to 100
        // range that Bitmap.compress accepts.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
                                      @NonNull Options loadParams) {
        // The bitmap is read out before the resource is recycled, because after recycle() it may
        // no longer be usable.
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality is applied as given; lossless formats such as PNG ignore it.
        bitmap.compress(format, quality, baos);
        // 转码完成后立即回收
        toTranscode.recycle();
        // toByteArray returns a new array sized exactly to the bytes written, so the stream's
        // larger internal buffer is not exposed.
        return new BytesResource(baos.toByteArray());
    }

}
