/*
 * Starts the SDK core. start sets the started flag and queues work on the main single-thread
 * executor; that work loads configuration, then initializes the SdkInstance obtained through
 * getConfig. getConfig refuses to hand out the instance while permission still needs requesting or
 * the app is unauthorized. A failure while queuing or loading clears the flag so start can be
 * called again.
 */
package com.zx.sdk.core;

import android.content.Context;
import android.os.Handler;

import com.zx.module.annotation.Java2C;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringDecoder;

public class SdkInitializer {

    /**
     * Both checks read the shared AppConfig. When start calls this, the RuntimeException is caught
     * inside its task, so an unauthorized state only skips init.
     */
    public static SdkInstance getConfig() {
        Handler handler = AppConfig.mainHandler;
        AppConfig appConfig = AppConfig.Holder.INSTANCE;
        if (appConfig.shouldRequestPermission()) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (!appConfig.isAuthorized()) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        AtomicBoolean initialized = SdkInstance.initialized;
        return SdkInstance.Holder.INSTANCE;
    }

    @Java2C.Method2C
    public native String a(String first, String second) throws Throwable;

    public static final class Holder {
        public static final SdkInitializer INSTANCE = new SdkInitializer();
    }

    public static final SdkInitializer getInstance() {
        // Valid only after start has been called; it does not wait for the queued initialization
        // to finish.
        if (started.get() == false) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Holder.INSTANCE;
    }

    /**
     * 启动核心服务.
     *
     * @param context 配置上下文
     */
    public static void start(final Context context) {
        try {
            // getAndSet makes repeated or concurrent calls return at once, so only the first
            // caller queues the task.
            if (started.getAndSet(true)) {
                return;
            }
            TaskExecutors.Holder.INSTANCE.mainExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        //首先加载配置
                        AppState.loadConfig(context);
                        // Failures in getConfig or init are caught here and leave started set, so
                        // start will not retry them. Only a failure in loading reaches the outer
                        // catch, which reports it and clears the flag.
                        try {
                            SdkInitializer.getConfig().init();
                        } catch (Throwable e) {
                            StringDecoder.decode("");
                            String desc = StringDecoder.decode("") + e.getMessage();
                        }
                    } catch (final Throwable e) {
                        ErrorReporter.report(e, StringBuilderFactory.newBuilder(StringDecoder.decode("")));
                            /*取消开启核心服务标志，使SDK能重新调用启动方法*/
                        started.set(false);
                    }
                }
            });

        } catch (Throwable throwable) {
            /*开启服务过程中抛异常 取消开启核心服务标志使核心服务能重新启动*/
            started.set(false);
            Logger.verbose(StringDecoder.decode("") + throwable);
        }
    }

    /**
     * Shared flag set by start and read by getInstance. AtomicBoolean keeps the check-and-set
     * atomic across threads.
     */
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
