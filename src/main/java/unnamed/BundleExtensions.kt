/*
 * Writes one key/value pair into a Bundle, choosing the typed put method from the value's runtime
 * type. Branches are tested top to bottom and the first match wins. A type that matches no branch
 * throws IllegalArgumentException naming the key and the class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun putPair(b: Bundle, pair: Pair<String, Any?>) {
    val (k, v) = pair
    when (v) {
        // A null value is stored with putString, so the key is present and reads back as null.
        null -> b.putString(k, null)
        is Int -> b.putInt(k, v)
        is Long -> b.putLong(k, v)
        is CharSequence -> b.putCharSequence(k, v)
        
        is String -> b.putString(k, v)
        is Float -> b.putFloat(k, v)
        is Double -> b.putDouble(k, v)
        
        is Char -> b.putChar(k, v)
        is Short -> b.putShort(k, v)
        is Boolean -> b.putBoolean(k, v)
        
        is Serializable -> b.putSerializable(k, v)
        is Bundle -> b.putBundle(k, v)
        is Parcelable -> b.putParcelable(k, v)
        
        is IntArray -> b.putIntArray(k, v)
        is LongArray -> b.putLongArray(k, v)
        is FloatArray -> b.putFloatArray(k, v)
        is DoubleArray -> b.putDoubleArray(k, v)
        
        is CharArray -> b.putCharArray(k, v)
        is ShortArray -> b.putShortArray(k, v)
        is BooleanArray -> b.putBooleanArray(k, v)
        
        else -> throw IllegalArgumentException(StringDecoder.decode("") + pair.first + StringDecoder.decode("") +
            pair.second!!::class.java.name)
    }
}
