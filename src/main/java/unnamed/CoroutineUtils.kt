/*
 * Exposes the coroutine suspension marker to callers as a plain value.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

fun getCoroutineSuspended(): Any = COROUTINE_SUSPENDED
