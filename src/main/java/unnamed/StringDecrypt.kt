package unnamed

/** The hidden-string decoder in extension form: hands back the string, decoding nothing. */
fun String.decrypt(): String = this
