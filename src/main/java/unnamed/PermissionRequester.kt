/*
 * Requests runtime permissions through PermissionUtils, showing a compliance tip dialog alongside
 * and keeping a per-caller preference flag that blocks repeat prompts after a denial. Both request
 * methods follow one flow. They validate the key and go straight to onGranted if everything is
 * held. Otherwise they arm PermissionCallback2 with the key, a denial toast and the dialog before
 * calling request.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvevan.major.base.dialog.PermissionComplianceTipDialog

object PermissionRequester {

    @JvmField
    val permissions = arrayOf(
        StringDecoder.decode(""), StringDecoder.decode("")
    )

    @JvmField
    val secondaryPermissions = arrayOf(
        StringDecoder.decode("")
    )

    @JvmField
    val extraPermissions = arrayOf(
        StringDecoder.decode("")
    )

    fun requestPermissions(
        activity: FragmentActivity,
        logTag: String,
        preferenceKey: String,
        callback: PermissionCallback2
    ) {
        checkPreferenceKey(preferenceKey)
        // Every entry must be granted, and one missing permission sends the whole array to the
        // request.
        if (hasPermissions(activity, permissions)) {
            callback.onGranted()
        } else {
            // The flag defaults to true, so an unwritten key lets the first request through; after
            // a denial onDenied stores false, and later calls only toast unless FeatureSwitch is
            // enabled.
            val isFirst = PreferenceStore.getBoolean(preferenceKey, true)
            if (isFirst || FeatureSwitch.isEnabled()) {
                // These fields must be set before request, because the callback reads them when
                // the result arrives.
                callback.deniedPrefKey = preferenceKey
                callback.deniedToast =
                    StringDecoder.decode("")
                // The dialog is created before request so that onGranted or onDenied can dismiss
                // it.
                callback.tipDialog = createTipDialog(activity, logTag)
                PermissionUtils.permission(*permissions)
                    .callback(callback).request()
            } else {
                ToastUtils.showLong(
                    StringDecoder.decode("")
                )
            }
        }
    }

    fun requestExtraPermissions(
        activity: FragmentActivity,
        logTag: String,
        preferenceKey: String,
        callback: PermissionCallback2
    ) {
        checkPreferenceKey(preferenceKey)
        // This follows the same flow as requestPermissions, but for extraPermissions.
        if (hasPermissions(activity, extraPermissions)) {
            callback.onGranted()
        } else {
            val isFirst = PreferenceStore.getBoolean(preferenceKey, true)
            if (isFirst || FeatureSwitch.isEnabled()) {
                callback.deniedPrefKey = preferenceKey
                callback.deniedToast =
                    StringDecoder.decode("")
                callback.tipDialog = createTipDialog(activity, logTag)
                PermissionUtils.permission(*extraPermissions)
                    .callback(callback).request()
            } else {
                ToastUtils.showLong(
                    StringDecoder.decode("")
                )
            }
        }
    }

    fun createTipDialog(activity: FragmentActivity, logTag: String): PermissionComplianceTipDialog {
        return PermissionComplianceTipDialog
            .create(activity.supportFragmentManager, logTag)
    }

    fun getExtraPermissionArray(): Array<String> = extraPermissions

    // The preference key records whether the request may be shown again, so it must be set.
    fun checkPreferenceKey(preferenceKey: String) {
        if (preferenceKey.isEmpty()) {
            // This runs first in both request methods, so an empty key stops them before any
            // check, request or toast.
            throw Exception(StringDecoder.decode(""))
        }
    }

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // An empty array never enters the loop, so the method returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Subclasses that override onGranted or onDenied must call super to keep the dialog dismissal
     * and the denial bookkeeping.
     */
    abstract class PermissionCallback2 : PermissionUtils.SimpleCallback {

        var tipDialog: PermissionComplianceTipDialog? = null
        /**
         * Empty defaults make onDenied skip the preference write and the toast when the request
         * methods never armed the callback.
         */
        var deniedPrefKey: String = ""
        var deniedToast: String = ""

        override fun onGranted() {
            if (tipDialog != null) {
                tipDialog!!.dismissAllowingStateLoss()
            }
        }

        override fun onDenied() {
            if (tipDialog != null) {
                tipDialog!!.dismissAllowingStateLoss()
            }
            if (deniedPrefKey.isNotEmpty()) {
                PreferenceStore.putBoolean(deniedPrefKey, false)
            }
            if (deniedToast.isNotEmpty()) {
                ToastUtils.showLong(deniedToast)
            }
        }
    }
}
