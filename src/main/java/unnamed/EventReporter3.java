/*
 * Keyed event bus on LiveData. Each key lazily gets one MutableLiveData that emitters and
 * observers share, and it is kept for the life of the process. An emit sets the value directly
 * when it runs on the main thread and posts it from any other thread.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide events by key: a value emitted under a key reaches the observers of that key.
 */
public class EventReporter3 {
    private static final Map<String, MutableLiveData<Object>> events = new ConcurrentHashMap<>();

    private static MutableLiveData<Object> event(String key) {
        // computeIfAbsent on the ConcurrentHashMap is atomic, so two threads using a new key at
        // once still get the same LiveData.
        return events.computeIfAbsent(key, k -> new MutableLiveData<>());
    }

    public static void report(String key, int value) {
        emit(key, value);
    }

    public static void emit(String key, Object value) {
        // setValue is allowed only on the main thread. Several postValue calls made before the
        // main thread runs deliver only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event(key).setValue(value);
        } else {
            event(key).postValue(value);
        }
    }

    public static void observe(String key, LifecycleOwner owner, Observer<Object> observer) {
        // As with any LiveData, a new observer receives the latest value once its owner is active,
        // even if that value was emitted before it subscribed.
        event(key).observe(owner, observer);
    }
}
