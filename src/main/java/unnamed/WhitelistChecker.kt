/*
 * Decides whether the package name from the ad manager's current config is allowed. It passes when
 * it appears in a fixed list of decoded names. It also passes when SwitchPrefs reports its
 * quaternary flag off and the name equals one separately decoded name. A missing config or package
 * name yields an empty string.
 */
package unnamed

object WhitelistChecker {
    private val lastPackage = StringDecoder.decode("")
    private val packages: ArrayList<String> = EmptyListProvider.toArrayList(
        arrayOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    )

    @JvmStatic
    fun isWhitelisted(): Boolean {
        val prefix: String = StringDecoder.decode("")
        // The message is only built, never used further.
        val message = prefix + getCurrentPackageName()
        // The second test runs only when the list check fails, and its flag check comes first, so
        // isLastPackage is skipped while the flag is on.
        return packages.contains(
            getCurrentPackageName()
        ) || (SwitchPrefs.isQuaternaryFlagOff() && isLastPackage())
    }

    @JvmStatic
    fun getCurrentPackageName(): String {
        var packageName = ""
        if (AdManager2.getInstance().adConfig != null) {
            if (AdManager2.getInstance().adConfig.packageName != null) {
                packageName = AdManager2.getInstance().adConfig.packageName
            }
        }
        return packageName
    }

    fun isLastPackage(): Boolean {
        return lastPackage == getCurrentPackageName()
    }
}
