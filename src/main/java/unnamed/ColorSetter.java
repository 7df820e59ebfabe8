/*
 * Styled type that accepts a color int, with a flag for animating the change.
 */
package unnamed;

import androidx.annotation.ColorInt;

public interface ColorSetter extends Styled {
       void setColor(@ColorInt int color, boolean animate);
}
