/*
 * Wraps Kotlin primitives in their Java wrapper types for inline code that needs objects.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.SinceKotlin

// Boxing helpers; the numeric ones always allocate a new wrapper object.
@SinceKotlin("1.3") @PublishedApi internal fun Int.boxInt(): java.lang.Integer = java.lang.Integer(this)

@SinceKotlin("1.3") @PublishedApi internal fun Float.boxFloat(): java.lang.Float = java.lang.Float(this)

@SinceKotlin("1.3") @PublishedApi internal fun Long.boxLong(): java.lang.Long = java.lang.Long(this)

@SinceKotlin("1.3") @PublishedApi internal fun Double.boxDouble(): java.lang.Double = java.lang.Double(this)

/**
 * Boolean is not constructed; returning it as a nullable type leaves the boxing to Kotlin itself.
 */
@SinceKotlin("1.3") @PublishedApi internal fun Boolean.boxBoolean(): Boolean? = this
