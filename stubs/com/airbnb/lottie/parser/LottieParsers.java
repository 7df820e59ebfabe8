// Public entry to Lottie's package-private value parsers, used by the LottieLayerParser copy in package unnamed.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class LottieParsers {
  private LottieParsers() {}

  public static AnimatableValue<PointF, PointF> parseSplitPath(
      JsonReader reader, LottieComposition composition) throws IOException {
    return AnimatablePathValueParser.parseSplitPath(reader, composition);
  }

  public static AnimatableScaleValue parseScale(JsonReader reader, LottieComposition composition)
      throws IOException {
    return AnimatableValueParser.parseScale(reader, composition);
  }

  public static AnimatableIntegerValue parseInteger(
      JsonReader reader, LottieComposition composition) throws IOException {
    return AnimatableValueParser.parseInteger(reader, composition);
  }
}
