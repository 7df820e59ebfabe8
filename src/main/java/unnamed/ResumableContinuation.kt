package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A continuation that can be resumed with a result.
 */
@SinceKotlin("1.3")
interface ResumableContinuation<T> {
    val context: CoroutineContext
    fun resumeWith(result: Result<T>)
}
