/*
 * Immutable model of a Lottie fill holding a name, fill rule, optional color and opacity, and a
 * visibility flag. The constructor stores visibility as the inverse of the hidden argument it
 * receives. createContent turns the model into a FillContent bound to the given drawable and
 * layer, passing itself along with them.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * Fills content with a color.
 */
public class ShapeFill implements ContentModel {
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  public final String name;
  /**
   * Either of these may be null, so code that uses getOpacity or getColor has to check for it.
   */
  @Nullable public final IntegerListLoader opacity;
  @Nullable public final ColorAnimatable color;
  public final boolean visible;

  public ShapeFill(
      String name,
      boolean fillEnabled,
      Path.FillType fillType,
      @Nullable ColorAnimatable color,
      @Nullable IntegerListLoader opacity,
      boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    // Inverts the hidden argument, so passing true makes isVisible return false.
    this.visible = !hidden;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ShapeFill{");
    sb.append("color=");
    sb.append(", fillEnabled=").append(fillEnabled);
    sb.append('}');
    return sb.toString();
  }

  public String getName() {
    return name;
  }

  public boolean isVisible() {
    return visible;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  @Nullable public IntegerListLoader getOpacity() {
    return opacity;
  }

  @Nullable public ColorAnimatable getColor() {
    return color;
  }

  @Override
  public Content createContent(LottieDrawable drawable, ContentLayer layer) {
    return new FillContent(drawable, layer, this);
  }
}
