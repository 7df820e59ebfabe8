/*
 * A dialog whose show call sets the cancel rule, an optional title and a close action before
 * showing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * 激励视频关闭后的奖励弹窗
 */
public class AdRewardDialog extends Dialog {

    public AdRewardDialog(Context context) {
        super(context);
    }

    /** 可关闭（点外部或关闭按钮）时才可取消；onClose 在关闭后执行（可为 null） */
    public void show(boolean cancelable, CharSequence title, boolean doubleReward, boolean showCloseButton,
                     boolean showAgain, boolean autoDismiss, Runnable onConfirm, Runnable onClose) {
        // Cancelable when either flag is true, so a close button alone makes it cancelable.
        setCancelable(cancelable || showCloseButton);
        if (title != null) {
            setTitle(title);
        }
        if (onClose != null) {
            // Replaces any dismiss listener set earlier; onClose runs on every dismiss, including
            // a cancel.
            setOnDismissListener(dialog -> onClose.run());
        }
        show();
    }
}
