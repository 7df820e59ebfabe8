package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver the SDK start config names for push messages: a message opens the app's main screen.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AdConfig6 config = AppBootstrap.getSession();
        if (config != null && config.getLaunchActivity() != null) {
            context.startActivity(new Intent(context, config.getLaunchActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
