/*
 * Parses a Lottie position property from one JSON object. The "k" entry yields keyframes or a
 * single static value, while "x" and "y" each yield a separate point value. Keyframes take
 * precedence. Otherwise a SplitPointValue is built from the x and y values, and either of them
 * stays null if absent. String values under x or y are expressions: they are skipped and produce a
 * single warning after the object is read.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PathValueParser {
  public static JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

  public static AnimatableValue<PointF, PointF> parsePathValue(JsonReader reader, Logger logger)
      throws IOException {
    KeyframeSeries animation = null;
    PathValue pointValue = null;
    PathValue yValue = null;
    boolean hasExpression = false;
    reader.beginObject();
    while (reader.peek() !=
        JsonReader.Token.END_OBJECT) {
      // The index follows NAMES: 0 for "k", 1 for "x", 2 for "y". Any other name is skipped
      // together with its value so the reader stays aligned.
      switch (reader.selectName(NAMES)) {
        case 0:
          animation = parseKeyframes(reader, logger);
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            pointValue = PointValueParser.parse(reader, logger);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            yValue = PointValueParser.parse(reader, logger);
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (hasExpression) {
      logger.warn("Lottie doesn't support expressions.");
    }
    // Returned even when x or y were also present, so the split values are then discarded.
    if (animation != null) {
      return animation;
    }
    return new SplitPointValue(pointValue, yValue);
  }

  public static KeyframeSeries parseKeyframes(JsonReader reader,
                                                      Logger logger) throws IOException {
    List keyframes = new ArrayList<>();
    // An array is parsed element by element as keyframes, and the list is then passed to
    // KeyframeUtils.setKeyframes. Any other token is read as one static value wrapped in
    // ItemSource, which gives a series with one entry.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(KeyframeParser.parse(reader, logger));
      }
      reader.endArray();
      KeyframeUtils.setKeyframes(keyframes);
    } else {
      keyframes.add(new ItemSource(JsonValueParser.parse(reader, ParserFactory.getInstance())));
    }
    return new KeyframeSeries(keyframes);
  }
}
