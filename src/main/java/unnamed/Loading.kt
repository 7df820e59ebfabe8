package unnamed

import android.app.Dialog

/** The loading dialog a page shows while a request is under way. */
var loadingDialog: Dialog? = null

/** Dismisses the loading dialog once the request has answered. */
fun loadingDismiss() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
