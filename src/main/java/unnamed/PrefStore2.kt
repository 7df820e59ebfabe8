/*
 * Keeps boolean and long settings in the pref_store2 SharedPreferences file and reads them through
 * PreferenceStore.read.
 */
package unnamed

/** A second key-value store of the app (launch times, switches), beside [PreferenceStore]. */
object PrefStore2 {
    /**
     * This is a getter, so the file is looked up again on each access.
     */
    private val prefs get() = PreferenceStore.open("pref_store2")

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean =
        PreferenceStore.read(prefs, key, Boolean::class.javaObjectType, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Java callers may leave out the default, which is then 0.
     */
    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long =
        PreferenceStore.read(prefs, key, Long::class.javaObjectType, defValue)

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
