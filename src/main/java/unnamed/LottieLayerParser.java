package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LottieLayerParser {
  public static JsonReader.Options layerNames = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk",
      "sa");
  public static JsonReader.Options keyframeKey = JsonReader.Options.of("k");
  public static boolean isZeroPointAnimated(AnimatablePathValue<PointF, PointF> v) {
    return v == null || (!(v instanceof AnimatableSplitDimensionPathValue) && v.isStatic() && v.getKeyframes().get(0).startValue.equals(0f, 0f));
  }
  public static boolean isNoopRotation(AnimatableFloatValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0f);
  }
  public static boolean isZeroPointValue(AnimatablePointValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue.equals(0f, 0f));
  }
  public static boolean isNoopSkew(AnimatableFloatValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0f);
  }
  public static boolean isDefaultScale(AnimatableScaleValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue.equals(1f, 1f));
  }
  public static boolean isNoopSkewAngle(AnimatableFloatValue v) {
    return v == null || (v.isStatic() && v.getKeyframes().get(0).startValue == 0f);
  }
  public static Layer parseLayer(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatablePointValue anchor = null;
    AnimatablePathValue<PointF, PointF> position = null;
    AnimatableScaleValue scale = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue opacity = null;
    AnimatableFloatValue skew = null;
    boolean brace = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    IntegerListLoader startOpacity = null;
    AnimatableFloatValue endOpacity = null;
    if (brace) {
        reader.beginObject();
    }
    AnimatableFloatValue skewAngle = null;
    while (reader.hasNext()) {
    switch (reader.selectName(layerNames)) {
      case 0:
        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.selectName(keyframeKey)) {
            case 0:
              anchor = PathValueParser.parseKeyframes(reader, composition);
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
        position = PathValueParser.parsePathValue(reader, composition);
        break;
      case 2:
        scale = AnimatableValueParser.parseScale(reader, composition);
        break;
      case 3:
        composition.addWarning("Lottie doesn't support 3D layers.");
        // falls through: the value is still parsed as a plain rotation
      case 4:
        rotation = AnimatableValueParser.parseFloat(reader, composition, false);
        if (rotation.getKeyframes().isEmpty()) {
          ItemSource<Float> floatItemSource = new ItemSource<Float>(composition, 0f, 0f, null, 0f, composition.getEndFrame());
          rotation.getKeyframes().add(floatItemSource);
        } else  {
          ItemSource<Float> floatKeyframe = rotation.getKeyframes().get(0);
          if (floatKeyframe.startValue == null) {
              ItemSource<Float> floatItemSource = new ItemSource<Float>(composition, 0f, 0f, null, 0f, composition.getEndFrame());
            rotation.getKeyframes().set(0, floatItemSource);
          }
        }
        break;
      case 5:
          startOpacity = AnimatableValueParser.parseInteger(reader, composition);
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
      default:
        reader.skipName();
        reader.skipValue();
        break;
    }
    }
    if (brace) {
      reader.endObject();
    }
      anchor = isZeroPointValue(anchor) ? null : anchor;
      position = isZeroPointAnimated(position) ? null : position;
      scale = isDefaultScale(scale) ? null : scale;
      rotation = isNoopRotation(rotation) ? null : rotation;
      skew = isNoopSkew(skew) ? null : skew;
      skewAngle = isNoopSkewAngle(skewAngle) ? null : skewAngle;
    return new Layer(anchor, position, scale, rotation, startOpacity, opacity, endOpacity, skew, skewAngle);
  }
}
