package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Puts each pair into the fragment's arguments (created if absent) and returns the fragment. */
fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any?>): T {
    val bundle = arguments ?: Bundle()
    pairs.forEach { putPair(bundle, it) }
    arguments = bundle
    return this
}

infix fun String.withValue(value: Any?): Pair<String, Any?> = Pair(this, value)
