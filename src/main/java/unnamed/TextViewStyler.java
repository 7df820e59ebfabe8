/*
 * Applies a stroke or fake bold to a TextView's Paint, so the text is drawn thicker.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewStyler {

    private static final int DEFAULT_STROKE_WIDTH = 2;

    public static void applyDefaultStroke(TextView titleText) {
        TextViewStyler.applyStroke(titleText, DEFAULT_STROKE_WIDTH);
    }

    /**
     * A negative width is clamped to 0, and FILL_AND_STROKE widens each glyph outline by the
     * stroke width.
     */
    public static void applyStroke(TextView textView, int widthInPx) {
        if (widthInPx < 0) {
            widthInPx = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(widthInPx);
    }

    public static void applyBold(TextView titleText) {
        titleText.getPaint().setFakeBoldText(true);
    }

}
