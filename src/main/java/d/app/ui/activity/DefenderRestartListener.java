package d.app.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.soltato.bound.activity.AgeDefenderActivity;

import unnamed.WifiHelper;

/** The defender screen's restart button: scans again while on Wi-Fi, else says Wi-Fi is off. */
public final class DefenderRestartListener implements View.OnClickListener {
    private final AgeDefenderActivity activity;

    public DefenderRestartListener(AgeDefenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WifiHelper.isWifiConnected(activity)) {
            activity.startScanning();
        } else {
            ToastUtils.showLong("当前未连接WIFI");
        }
    }
}
