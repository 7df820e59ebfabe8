/*
 * Asks AdConfigManager once whether its config is ready and passes the answer to the callback
 * right away, on the calling thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 展示前的检查：广告配置已就绪才展示
 */
public final class ShowGate {

    private ShowGate() {
    }

    public static void run(Function1<? super Boolean, Unit> callback) {
        callback.invoke(AdConfigManager.getInstance().isReadyToUse());
    }
}
