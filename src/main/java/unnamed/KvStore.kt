package unnamed

/** The widget helper's key-value store: offer counts and the last offered widget. */
object KvStore {
    private val prefs get() = PreferenceStore.open("kv_store")

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int =
        PreferenceStore.toLong(PreferenceStore.read(prefs, key), defValue.toLong()).toInt()

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putString(key, value.toString()).apply()

    @JvmStatic
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
