/*
 * Configures an ImageApiBuilder through a lambda, then builds the request and loads it into this
 * ImageView.
 */
package unnamed

import android.widget.ImageView

import com.blizzard.tool.image.api.ImageApiBuilder

fun ImageView.loadImage(predicate: ImageApiBuilder.() -> UnitValue) {
    ImageApiBuilder().run {
        predicate()
        build().into(this@loadImage)
    }
}
