/*
 * Routes an action name to its handler, and dispatch supplies a decoded default provider.
 */
package unnamed

object ActionDispatcher {
    fun dispatch(action: String, callback: Predicate<CallbackResult, Unit>) {
        dispatchTo(action, decode(""), callback)
    }

    fun dispatchTo(action: String, provider: String, callback: Predicate<CallbackResult, Unit>) {
        when (action) {
            // Unmatched actions do nothing, so the callback is never called.
            decode("") -> {
                AlipayAuthHelper.startAlipayAuth(provider, callback)
            }
        }
    }
}
