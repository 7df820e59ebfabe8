package unnamed

/** The widget helper's key-value store: offer counts and the last offered widget. */
object KvStore {
    private val prefs get() = PreferenceStore.open("kv_store")

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int =
        PreferenceStore.read(prefs, key, Int::class.javaObjectType, defValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
