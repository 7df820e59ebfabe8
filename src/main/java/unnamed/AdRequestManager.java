/*
 * Lazily creates one shared manager that owns a GlobalConfigRequest built from the application
 * context, and passes configuration loads from that request to a Callback5. Callers get the
 * manager through getInstance before calling loadAd, which hands a success result straight to
 * onSuccess and reduces an error to its message for onFail.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * AD请求管理器
 */
public class AdRequestManager {
    /**
     * Created once per manager in the constructor; every loadAd call sends its request through
     * this object.
     */
    public final      GlobalConfigRequest   volleyQueue;
    /**
     * volatile so a thread that reads a non-null value outside the lock also sees a fully
     * constructed manager.
     */
    public static volatile AdRequestManager instance;
    public            AdRequestManager(Context context) {
        // The caller's context is replaced by its application context before the request object is
        // built from it.
        context        = context.getApplicationContext();
        volleyQueue    = new GlobalConfigRequest(context);
    }

    public static AdRequestManager getInstance(Context context) {
        long startTime;
        startTime = System.currentTimeMillis();
        // The outer check skips locking once the manager exists; the inner check keeps two threads
        // that both saw null from each building one.
        if (instance == null) {
            synchronized (AdRequestManager  .class) {
                try {
                    if (instance == null) {
                        instance = new AdRequestManager(context);

                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499104289L) {
                        System.out.println(elapsed + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    // Rethrowing leaves instance null, so a later call attempts construction
                    // again.
                    throw e;
                }
            }
        }

        AdRequestManager instance1 = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104289L) {
            System.out.println(elapsed + "ms)");
        }
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        return instance1;
    }

    /**
     * 加载AD配置
     *
     * @param callback 配置数据回调
     */
    public void loadAd(Callback5<AdConfig5> callback) {
        long startTime;
        startTime = System.currentTimeMillis();
        volleyQueue.requestConfig(
                callback::onSuccess,
                error -> {
                    long startTime2;
                    startTime2 = System.currentTimeMillis();
                    callback.onFail(error.getMessage());

                    long elapsed2 = System.currentTimeMillis() - startTime2;
                    if (elapsed2 > 1717499104289L) {

                        System.out.println(elapsed2 + "ms)");
                    }
                    for(int k=0;k<10;k++){

                    }
                }
        );



        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104289L) {

            System.out.println(elapsed + "ms)");
        }
        if(Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
