package unnamed

/** A second key-value store of the app (launch times, switches), beside [PreferenceStore]. */
object PrefStore2 {
    private val prefs get() = PreferenceStore.open("pref_store2")

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean =
        PreferenceStore.toBoolean(PreferenceStore.read(prefs, key), defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putString(key, value.toString()).apply()

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long =
        PreferenceStore.toLong(PreferenceStore.read(prefs, key), defValue)

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putString(key, value.toString()).apply()
}
