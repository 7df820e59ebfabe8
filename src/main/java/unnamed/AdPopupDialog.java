/*
 * A plain Dialog; show(cancelable) sets whether back or outside taps can cancel it, then shows it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * 激励视频展示时的提示弹窗
 */
public class AdPopupDialog extends Dialog {

    public AdPopupDialog(Context context) {
        super(context);
    }

    public void show(boolean cancelable) {
        setCancelable(cancelable);
        show();
    }
}
