/*
 * Function forms forwarding to the View extensions; visible calls show.
 */
package unnamed

import android.view.View

fun visible(view: View) = view.show()

fun invisible(view: View) = view.invisible()

fun gone(view: View) = view.gone()
