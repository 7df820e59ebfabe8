/*
 * Holds View extension helpers. Three of them build a rounded DrawableCreator background from size
 * strings and color strings, two change visibility only when it would differ, and one attaches a
 * click listener that runs an action and then reports the click to the analytics SDK. The
 * background builders parse each corner radius with SizeParser and each color with
 * Color.parseColor, then catch and log any exception.
 */
package unnamed

import android.graphics.Color
import android.view.View

import androidx.annotation.Size

import com.noober.background.drawable.DrawableCreator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

fun View.setRoundedGradientBackground(
    @Size(min = 1) centerColor: String,
    @Size(min = 1) edgeColor: String,
    leftTop: String,
    rightTop: String,
    rightBottom: String,
    leftBottom: String,
    strokeSize: String = StringDecoder.decode("")
) {
    try {
        DrawableCreator.Builder().run {
            // Corners are passed in the order left-top, right-top, right-bottom, left-bottom, each
            // parsed separately; a single bad value aborts the whole background.
            setCornersRadius(
                SizeParser.parse(leftTop),
                SizeParser.parse(rightTop),
                SizeParser.parse(rightBottom),
                SizeParser.parse(leftBottom)
            )
            setStrokeWidth(SizeParser.parse(strokeSize))
            setGradientColor(
                Color.parseColor(centerColor),
                Color.parseColor(edgeColor)
            )
            // The background is assigned last, so a failure in any parse step above leaves the
            // view's current background unchanged.
            background = build()
        }
    } catch (e: Exception) {
        Preconditions2.logError(StringDecoder.decode(""), e.message)
    }
}

fun View.setRoundedSolidBackground(
    @Size(min = 1) color: String,
    leftTop: String,
    rightTop: String,
    rightBottom: String,
    leftBottom: String
) {
    try {
        DrawableCreator.Builder().run {
            setCornersRadius(
                SizeParser.parse(leftTop),
                SizeParser.parse(rightTop),
                SizeParser.parse(rightBottom),
                SizeParser.parse(leftBottom)
            )
            setSolidColor(Color.parseColor(color))
            background = build()
        }
    } catch (e: Exception) {
        Preconditions2.logError(StringDecoder.decode(""), e.message)
    }
}

fun View.setRoundedStrokeBackground(
    @Size(min = 1) color: String,
    leftTop: String,
    rightTop: String,
    rightBottom: String,
    leftBottom: String,
    strokeColor: String = StringDecoder.decode("")
) {
    try {
        DrawableCreator.Builder().run {
            setCornersRadius(
                SizeParser.parse(leftTop),
                SizeParser.parse(rightTop),
                SizeParser.parse(rightBottom),
                SizeParser.parse(leftBottom)
            )
            // The stroke width is parsed from strokeColor as a size, color supplies the stroke
            // color, and no fill color is set.
            setStrokeWidth(SizeParser.parse(strokeColor))
            setStrokeColor(Color.parseColor(color))
            background = build()
        }
    } catch (e: Exception) {
        Preconditions2.logError(StringDecoder.decode(""), e.message)
    }
}

/**
 * A null receiver does nothing; visibility is written only when it is not already GONE.
 */
fun View?.hideView() {
    if (this?.visibility != View.GONE) {
        this?.visibility = View.GONE
    }
}

/**
 * Works like hideView: visibility is written only when it is not already VISIBLE.
 */
fun View?.showView() {
    if (this?.visibility != View.VISIBLE) {
        this?.visibility = View.VISIBLE
    }
}

// Runs the click action, then reports the click to the analytics SDK.
@SensorsDataInstrumented
fun invokeAndTrackClick(
    thunk: Thunk<UnitValue>,
    view: View?
) {
    thunk.invoke()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

fun <T : View> T?.setClickListener(
    thunk: Thunk<UnitValue>
) {
    // A null view gets no listener; otherwise each click runs thunk first and then the tracking
    // call with the clicked view.
    this?.apply {
        setOnClickListener { view ->
            invokeAndTrackClick(thunk, view)
        }
    }
}
