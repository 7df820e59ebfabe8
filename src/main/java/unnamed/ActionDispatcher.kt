package unnamed

object ActionDispatcher {
    fun dispatch(action: String, callback: (CallbackResult) -> Unit) {
        dispatchTo(action, decode(""), callback)
    }

    fun dispatchTo(action: String, provider: String, callback: (CallbackResult) -> Unit) {
        when (action) {
            decode("") -> {
                AlipayAuthHelper.startAlipayAuth(provider, callback)
            }
        }
    }
}
