/*
 * Reads a Lottie transform from JSON into an AnimatableTransform. parseLayer walks the transform's
 * fields and sends each name, by its index in layerNames, to a value parser. It then passes
 * anchor, position, scale, rotation, skew and skew angle through the is* checks, so components
 * left at their identity value become null. The reader may sit at the transform object or already
 * be inside the enclosing object; the brace flag decides whether parseLayer opens and closes an
 * object itself.
 */
package unnamed;

import com.airbnb.lottie.parser.LottieParsers;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LottieLayerParser {
  /**
   * Order matters here: selectName returns the position of the matched name, and that position is
   * the case number in parseLayer's switch. Inserting a name would shift every later case.
   */
  public static JsonReader.Options layerNames = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk",
      "sa");
  /**
   * The only key read inside the anchor object; its index 0 selects the anchor path value.
   */
  public static JsonReader.Options keyframeKey = JsonReader.Options.of("k");
  /**
   * True for null or for a static position at the origin. A split-dimension position is never
   * treated as zero, because its keyframes are not examined.
   */
  public static boolean isZeroPointAnimated(AnimatableValue<PointF, PointF> v) {
    return v == null || (!(v instanceof AnimatableSplitDimensionPathValue) && v.isStatic() && v.getKeyframes().get(0).startValue.equals(0f, 0f));
  }
  /**
   * A null or static 0 rotation counts as no rotation, and parseLayer then stores null.
   */
  public static boolean isNoopRotation(AnimatableFloatValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0f);
  }
  public static boolean isZeroPointValue(AnimatablePathValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue.equals(0f, 0f));
  }
  public static boolean isNoopSkew(AnimatableFloatValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0f);
  }
  /**
   * Scale defaults to 1 on both axes rather than 0, so only a static (1, 1) is dropped.
   */
  public static boolean isDefaultScale(AnimatableScaleValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue.equals(1f, 1f));
  }
  public static boolean isNoopSkewAngle(AnimatableFloatValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0f);
  }
  public static AnimatableTransform parseLayer(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatablePathValue anchor = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableScaleValue scale = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue opacity = null;
    AnimatableFloatValue skew = null;
    // Without an opening brace, the loop reads names from the object the caller already entered
    // and stops at that object's end.
    boolean brace = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    AnimatableIntegerValue startOpacity = null;
    AnimatableFloatValue endOpacity = null;
    if (brace) {
        reader.beginObject();
    }
    AnimatableFloatValue skewAngle = null;
    while (reader.hasNext()) {
    switch (reader.selectName(layerNames)) {
      // The anchor is nested: only its "k" entry is parsed, and any other name is skipped along
      // with its value.
      case 0:
        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.selectName(keyframeKey)) {
            case 0:
              anchor = AnimatablePathValueParser.parse(reader, composition);
              break;
            default:
              reader.skipName();
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        break;
      case 1:
        position = LottieParsers.parseSplitPath(reader, composition);
        break;
      case 2:
        scale = LottieParsers.parseScale(reader, composition);
        break;
      case 3:
        composition.addWarning("Lottie doesn't support 3D layers.");
        // falls through: the value is still parsed as a plain rotation
      case 4:
        rotation = AnimatableValueParser.parseFloat(reader, composition, false);
        // An empty rotation gets one keyframe of 0 that spans frame 0 to the composition end. A
        // first keyframe with a null start is replaced the same way, so startValue can be read
        // without a null check. For example, an empty "r" becomes a single 0 keyframe, which
        // isNoopRotation then turns into null when isStatic reports true.
        if (rotation.getKeyframes().isEmpty()) {
          Keyframe<Float> floatItemSource = new Keyframe<Float>(composition, 0f, 0f, null, 0f, composition.getEndFrame());
          rotation.getKeyframes().add(floatItemSource);
        } else  {
          Keyframe<Float> floatKeyframe = rotation.getKeyframes().get(0);
          if (floatKeyframe.startValue == null) {
              Keyframe<Float> floatItemSource = new Keyframe<Float>(composition, 0f, 0f, null, 0f, composition.getEndFrame());
            rotation.getKeyframes().set(0, floatItemSource);
          }
        }
        break;
      // The "o" value is read as an integer into startOpacity, while "so" and "eo" are read as
      // floats. None of the three is checked for a default, and all of them pass to the
      // constructor unchanged.
      case 5:
          startOpacity = LottieParsers.parseInteger(reader, composition);
        break;
      case 6:
        opacity = AnimatableValueParser.parseFloat(reader, composition, false);
        break;
      case 7:
        endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
        break;
      case 8:
        skew = AnimatableValueParser.parseFloat(reader, composition, false);
        break;
        case 9:
        skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
        break;
      // An unknown name makes selectName return -1, so the name and its whole value are skipped.
      default:
        reader.skipName();
        reader.skipValue();
        break;
    }
    }
    if (brace) {
      reader.endObject();
    }
      // Identity components are replaced by null, so the transform holds only values that change
      // the layer.
      anchor = isZeroPointValue(anchor) ? null : anchor;
      position = isZeroPointAnimated(position) ? null : position;
      scale = isDefaultScale(scale) ? null : scale;
      rotation = isNoopRotation(rotation) ? null : rotation;
      skew = isNoopSkew(skew) ? null : skew;
      skewAngle = isNoopSkewAngle(skewAngle) ? null : skewAngle;
    // Arguments follow the constructor's order, so startOpacity from "o" comes before opacity from
    // "so".
    return new AnimatableTransform(anchor, position, scale, rotation, startOpacity, opacity, endOpacity, skew, skewAngle);
  }
}
