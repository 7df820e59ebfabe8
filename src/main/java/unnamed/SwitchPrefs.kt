/*
 * Reads and writes boolean switches in PrefStore2, each under a key produced by
 * StringDecoder.decode. Readers return the stored value and fall back to false when nothing is
 * saved. Writers store the value they are given. applyCodeSwitch maps numeric codes onto these
 * writers, so one code turns on the switches tied to it.
 */
package unnamed

import com.blankj.utilcode.util.RomUtils

/**
 * Utility functions for reading and writing feature toggle preferences.
 */
object SwitchPrefs {

    /**
     * Returns the stored value, or false when nothing has been saved under the key.
     */
    @JvmStatic
    fun isPrimaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun setPrimaryFlag(enabled: Boolean) {
        PrefStore2.putBoolean(StringDecoder.decode(""), enabled)
    }

    @JvmStatic
    fun isSecondaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    /** Turns on the flag that belongs to the given switch code; other codes are ignored. */
    @JvmStatic
    fun applyCodeSwitch(code: Int) {
        // Codes not listed fall through with no write. Codes 1300 and 1301 go through
        // applyLevelSwitch, which stores two values instead of one.
        when (code) {
            1901 -> setPrimaryFlag(true)
            3200 -> setModeD(true)
            3201 -> setModeE(true)
            3204 -> setModeA(true)
            3202 -> setModeC(true)
            3500 -> setModeB(true)
            3600 -> setModeG(true)
            1300 -> applyLevelSwitch(true, 1300)
            1301 -> applyLevelSwitch(true, 1301)
        }
    }

    /**
     * Stores enabled under its own key first. Only when enabled is true does it also set a level
     * key: 1300 calls enableLevelOne, 1301 calls enableLevelTwo, and any other level adds nothing.
     * Passing false never clears either level key.
     */
    @JvmStatic
    fun applyLevelSwitch(enabled: Boolean, level: Int) {
        PrefStore2.putBoolean(StringDecoder.decode(""), enabled)
        if (enabled) {
            if (level == 1300) {
                enableLevelOne()
            } else if (level == 1301) {
                enableLevelTwo()
            }
        }
    }

    @JvmStatic
    fun enableLevelTwo() {
        PrefStore2.putBoolean(StringDecoder.decode(""), true)
    }

    @JvmStatic
    fun isTertiaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun isQuaternaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    /**
     * Returns true only when RomUtils.isVivo() and the stored value are both true. The preference
     * is not read at all when isVivo() is false.
     */
    @JvmStatic
    fun isVivoFlagOff(): Boolean =
        RomUtils.isVivo() && PrefStore2.getBoolean(
            StringDecoder.decode(""),
            false
        )

    @JvmStatic
    fun isQuinaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun isSenaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun isSeptenaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun enableLevelOne() {
        PrefStore2.putBoolean(StringDecoder.decode(""), true)
    }

    @JvmStatic
    fun isOctaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun isNonaryFlagOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    fun setModeA(enabled: Boolean) {
        PrefStore2.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setModeB(enabled: Boolean) {
        PrefStore2.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setModeC(enabled: Boolean) {
        PrefStore2.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setModeD(enabled: Boolean) {
        PrefStore2.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setModeE(enabled: Boolean) {
        PrefStore2.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun isModeFOff(): Boolean =
        PrefStore2.getBoolean(StringDecoder.decode(""), false)

    fun setModeG(enabled: Boolean) {
        PrefStore2.putBoolean(StringDecoder.decode(""), enabled)
    }
}
