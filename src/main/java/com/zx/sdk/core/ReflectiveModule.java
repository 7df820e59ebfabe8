package com.zx.sdk.core;

import android.content.Context;

import com.zx.module.base.Callback;
import com.zx.module.base.Listener;
import com.zx.module.base.ZXModule;
import com.zx.module.context.ContextHolder;
import com.zx.module.exception.ZXModuleInvokeException;
import com.zx.module.exception.ZXModuleOnCreateException;
import com.zx.module.exception.ZXModuleOnDestroyException;
import com.zx.module.exception.ZXModuleStartException;
import com.zx.sdk.common.utils.ZXTask;

import java.lang.reflect.Method;
import java.util.HashSet;

import unnamed.StringDecoder;

public class ReflectiveModule implements ZXModule {
    public EventSink state;
    public final MethodDispatcher handler = new MethodDispatcher();

    @Override
    public String getModuleIdentifier() {
        return StringDecoder.decode("");
    }

    @Override
    public String getModuleVersion() {
        return StringDecoder.decode("");
    }

    @Override
    public String invoke(String methodName, String args) throws ZXModuleInvokeException {
        try {
            // Registered methods are looked up by the first 16 characters of the hashed name
            String methodId = HashUtil.hash(methodName, StringDecoder.decode("")).substring(0, 16);
            String result;
            if (!((HashSet) MethodDispatcher.methodIds).contains(methodId)) {
                result = this.handler.errorResult(methodName + StringDecoder.decode(""), 3);
            } else {
                String prefix = StringDecoder.decode("");
                Method declaredMethod = MethodDispatcher.class.getDeclaredMethod(prefix + methodId, String.class);
                declaredMethod.setAccessible(true);
                result = (String) declaredMethod.invoke(this.handler, args);
            }
            return result;
        } catch (Exception e) {
            Logger.error(e);
            throw new ZXModuleInvokeException(StringDecoder.decode("")
                    + methodName + StringDecoder.decode("")
                    + e.getMessage(), e);
        }
    }

    @Override
    public String invokeAsync(String eventType, String message, Callback callback) throws ZXModuleInvokeException {
        try {
            String methodId = HashUtil.hash(eventType, StringDecoder.decode("")).substring(0, 16);
            String result;
            if (!((HashSet) MethodDispatcher.methodIds).contains(methodId)) {
                result = this.handler.errorResult(eventType + StringDecoder.decode(""), 3);
                callback.callback(result);
            } else {
                Logger.verbose(StringDecoder.decode("")
                        + eventType + StringDecoder.decode("") + message
                        + StringDecoder.decode(""));
                String prefix = StringDecoder.decode("");
                Method declaredMethod = MethodDispatcher.class.getDeclaredMethod(prefix + methodId, String.class, Callback.class);
                declaredMethod.setAccessible(true);
                result = (String) declaredMethod.invoke(this.handler, message, callback);
            }
            return result;
        } catch (Exception e) {
            Logger.warn(StringBuilderFactory.newBuilder(StringDecoder.decode(""))
                    .append(e.getMessage()).toString());
            throw new ZXModuleInvokeException(StringDecoder.decode("")
                    + eventType + StringDecoder.decode("")
                    + e.getMessage(), e);
        }
    }

    @Override
    public void onCreate(ContextHolder contextHolder) throws ZXModuleOnCreateException {
        EventDispatcher dispatcher = new EventDispatcher();
        this.state = dispatcher;
        Context context = (Context) contextHolder.getContext();
        try {
            // Initialization is scheduled only once
            if (!dispatcher.initStarted.getAndSet(true)) {
                TaskExecutors.Holder.INSTANCE.mainExecutor.execute(new InitTask(dispatcher, context));
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, StringBuilderFactory.newBuilder(StringDecoder.decode("")));
            dispatcher.initStarted.set(false);
        }
        this.handler.sink = this.state;
    }

    @Override
    public void setMessageListener(Listener listener) {
        EventDispatcher dispatcher = (EventDispatcher) this.state;
        dispatcher.listener = new SessionListener(dispatcher, listener);
    }

    @Override
    public void start() throws ZXModuleStartException {
        EventDispatcher dispatcher = (EventDispatcher) this.state;
        if (dispatcher.started.compareAndSet(false, true)) {
            try {
                ZXTask task = new ZXTask(new StartTask(dispatcher), new StartFailureHandler(dispatcher));
                TaskExecutors.Holder.INSTANCE.mainExecutor.execute(task);
            } catch (Throwable t) {
                Listener listener = dispatcher.listener;
                String message = ResultMessage.create(10007, t.getMessage());
                listener.onMessage(StringDecoder.decode(""), message);
                ErrorReporter.report(t, new StringBuilder()
                        .append(StringDecoder.decode("")));
            }
        }
    }

    @Override
    public void onDestroy() throws ZXModuleOnDestroyException {
    }
}
