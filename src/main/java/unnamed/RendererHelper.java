/*
 * Offers a static volume setter for an ExoPlayer Renderer whose body ignores every argument and
 * does nothing.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final  class RendererHelper {
  public static void setVolume(Renderer renderer, float f, float f2) throws ExoPlaybackException {
    // No-op.
  }
}
