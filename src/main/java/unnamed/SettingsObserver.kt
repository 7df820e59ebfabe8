/*
 * Forwards content change notifications, which arrive on the thread of the given Handler, to a
 * SettingChangeListener that is set through the field or setListener.
 */
package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler

class SettingsObserver : ContentObserver {
    @JvmField
    var listener: SettingChangeListener? = null

    constructor(handler: Handler) : super(handler)

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // Notifications with a null Uri, or those that arrive before a listener is set, are
        // dropped.
        if (listener != null && uri != null) {
            listener!!.onSettingChanged(selfChange, uri)
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Does the same as assigning the public listener field; whichever assignment comes last wins.
     */
    fun setListener(listener: SettingChangeListener) {
        this.listener = listener
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    interface SettingChangeListener {
        fun onSettingChanged(selfChange: Boolean, uri: Uri?)
    }
}
