/*
 * A Future that also serves as a Glide Target for the same result type.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

public interface PreloadFuture<R> extends Future<R>, Target<R> {
}
