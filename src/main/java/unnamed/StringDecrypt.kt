package unnamed

/** The hidden-string decoder in extension form: hands back the string, decoding nothing. */
fun String.decrypt(): String = this

/** The hidden-string decoder in function form: hands back the string, decoding nothing. */
fun decode(value: String): String = value
