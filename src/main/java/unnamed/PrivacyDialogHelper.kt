/*
 * Chooses and shows a privacy dialog fragment based on the app's channel string, which is read
 * through ChannelReader. showPrivacyDialog matches the channel against the BRAND_STYLE constants
 * to pick a dialog subclass, then passes it to showDialog. showDialog attaches the caller's
 * callback, stores the channel in the fragment's arguments under KEY_PRIVACY_BRAND and shows the
 * fragment. isBrandOutsideList does the same channel lookup to give a yes/no answer about those
 * constants.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.privacy.toolprivacydialog.base.AbstractPrivacyDialog
import com.privacy.toolprivacydialog.style.BodianPrivacyDialog
import com.privacy.toolprivacydialog.style.HaiyuanyuPrivacyDialog
import com.privacy.toolprivacydialog.style.HeyuPrivacyDialog
import com.privacy.toolprivacydialog.style.HezexinPrivacyDialog
import com.privacy.toolprivacydialog.style.LangranPrivacyDialog
import com.privacy.toolprivacydialog.style.LanyingPrivacyDialog
import com.privacy.toolprivacydialog.style.LonglongPrivacyDialog
import com.privacy.toolprivacydialog.style.QianShuoPrivacyDialog
import com.privacy.toolprivacydialog.style.RuitengPrivacyDialog
import com.privacy.toolprivacydialog.style.ShuhongPrivacyDialog
import com.privacy.toolprivacydialog.style.TanfengPrivacyDialog
import com.privacy.toolprivacydialog.style.XiangxinPrivacyDialog
import com.privacy.toolprivacydialog.style.XinglijuPrivacyDialog
import com.privacy.toolprivacydialog.style.YingyuPrivacyDialog
import com.privacy.toolprivacydialog.style.YouBoYiPrivacyDialog
import com.privacy.toolprivacydialog.style.YouhaoPrivacyDialog
import com.privacy.toolprivacydialog.style.YouyuPrivacyDialog
import com.privacy.toolprivacydialog.style.ZhenHaPrivacyDialog
import com.privacy.toolprivacydialog.style.ZhenzhenPrivacyDialog
import kotlin.jvm.JvmStatic

object PrivacyDialogHelper {

    /**
     * Bundle key under which showDialog stores the channel string in the dialog's arguments.
     */
    @JvmField
    val KEY_PRIVACY_BRAND: String = StringDecoder.decode("")

    // Channel values, each selecting one privacy dialog style
    @JvmField
    val BRAND_STYLE_1: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_2: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_3: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_4: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_5: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_6: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_6_ALT: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_7: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_9: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_8: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_10: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_11: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_12: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_13: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_14: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_15: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_16: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_17: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_18: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_19: String = StringDecoder.decode("")
    @JvmField
    val BRAND_STYLE_19_ALT: String = StringDecoder.decode("")

    @JvmStatic
    fun showPrivacyDialog(context: Context, fragmentManager: FragmentManager, callback: PrivacyDialogCallback) {
        // Reads the channel once here; showDialog runs the same lookup again for the value it
        // stores.
        val brandName = getChannel(context)

        var fragment: AbstractPrivacyDialog<*>? = null

        // Branches are tested from top to bottom, so if two constants share a value the earlier
        // branch wins. BRAND_STYLE_6 and BRAND_STYLE_6_ALT share one dialog class, as do
        // BRAND_STYLE_19 and BRAND_STYLE_19_ALT. A channel that matches none of them falls to
        // else, which keeps null.
        fragment = when (brandName) {
            BRAND_STYLE_1 -> ZhenzhenPrivacyDialog()

            BRAND_STYLE_2 -> HezexinPrivacyDialog()

            BRAND_STYLE_3 -> ShuhongPrivacyDialog()

            BRAND_STYLE_4 -> HeyuPrivacyDialog()

            BRAND_STYLE_5 -> HaiyuanyuPrivacyDialog()

            BRAND_STYLE_6, BRAND_STYLE_6_ALT -> TanfengPrivacyDialog()

            BRAND_STYLE_7 -> LonglongPrivacyDialog()

            BRAND_STYLE_8 -> BodianPrivacyDialog()

            BRAND_STYLE_9 -> YouhaoPrivacyDialog()

            BRAND_STYLE_10 -> XinglijuPrivacyDialog()

            BRAND_STYLE_11 -> YouyuPrivacyDialog()

            BRAND_STYLE_12 -> QianShuoPrivacyDialog()

            BRAND_STYLE_13 -> ZhenHaPrivacyDialog()

            BRAND_STYLE_14 -> YouBoYiPrivacyDialog()

            BRAND_STYLE_15 -> LangranPrivacyDialog()

            BRAND_STYLE_16 -> LanyingPrivacyDialog()

            BRAND_STYLE_17 -> YingyuPrivacyDialog()

            BRAND_STYLE_18 -> RuitengPrivacyDialog()

            BRAND_STYLE_19 -> XiangxinPrivacyDialog()

            BRAND_STYLE_19_ALT -> XiangxinPrivacyDialog()

            else -> fragment
        }

        // An unmatched channel shows nothing and returns without calling any callback method, so
        // callers cannot count on onDismiss or onDisagree to learn that no dialog appeared.
        if (fragment == null) {
            return
        }

        showDialog(context, fragmentManager, fragment, callback)
    }

    /**
     * Can also be called directly with any dialog instance, which skips the channel-to-class
     * mapping.
     */
    @JvmStatic
    fun showDialog(context: Context, fragmentManager: FragmentManager, fragment: AbstractPrivacyDialog<*>, callback: PrivacyDialogCallback) {
        // The callback is set on this fragment instance and is not stored in the arguments Bundle.
        fragment.callback = callback
        // Existing arguments are kept and extended, not replaced.
        val bundle = fragment.arguments ?: Bundle()
        val channelInfo = ChannelReader.getChannel(context)

        bundle.putString(KEY_PRIVACY_BRAND, channelInfo)
        // Arguments are attached before show, so they are in place when the fragment is added.
        fragment.arguments = bundle

        // The tag passed to show names this dialog inside the FragmentManager.
        fragment.show(fragmentManager, StringDecoder.decode(""))
    }

    /**
     * Returns true when the channel equals any BRAND_STYLE constant except BRAND_STYLE_5. For
     * example, a channel equal to BRAND_STYLE_19_ALT gives true, while BRAND_STYLE_5 or an
     * unmatched channel gives false. The final check keeps the result false for BRAND_STYLE_5 even
     * if a listed constant has the same value.
     */
    @JvmStatic
    fun isBrandOutsideList(context: Context): Boolean {
        val brand = getChannel(context)

        return (BRAND_STYLE_1 == brand
                || BRAND_STYLE_9 == brand
                || BRAND_STYLE_2 == brand
                || BRAND_STYLE_3 == brand
                || BRAND_STYLE_4 == brand
                || BRAND_STYLE_6 == brand
                || BRAND_STYLE_6_ALT == brand
                || BRAND_STYLE_7 == brand
                || BRAND_STYLE_8 == brand
                || BRAND_STYLE_10 == brand
                || BRAND_STYLE_11 == brand
                || BRAND_STYLE_12 == brand
                || BRAND_STYLE_13 == brand
                || BRAND_STYLE_14 == brand
                || BRAND_STYLE_15 == brand
                || BRAND_STYLE_16 == brand
                || BRAND_STYLE_17 == brand
                || BRAND_STYLE_18 == brand
                || BRAND_STYLE_19 == brand
                || BRAND_STYLE_19_ALT == brand) && BRAND_STYLE_5 != brand
    }


    fun getChannel(context: Context): String {
        return ChannelReader.getChannel(context)
    }


    /**
     * Receives the dialog's user actions; showDialog assigns it to the fragment before showing it.
     */
    interface PrivacyDialogCallback {
        fun onAgree()
        fun onPolicyClick()
        fun onDisagree()
        fun onDismiss()
    }
}
