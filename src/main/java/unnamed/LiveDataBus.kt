package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The app's event bus: Bundle events under a key, delivered on the main thread to the listeners
 * registered when they are posted, plus the "refresh" signal the clock screens reload on.
 */
object LiveDataBus {
    val refreshEvent = MutableLiveData<String>()

    private val listeners = HashMap<String, MutableList<(Bundle) -> Unit>>()

    /** Listens on key until owner is destroyed. */
    fun registerListener(key: String, owner: LifecycleOwner, listener: (Bundle) -> Unit) {
        synchronized(listeners) { listeners.getOrPut(key) { ArrayList() }.add(listener) }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized(listeners) { listeners[key]?.remove(listener) }
            }
        })
    }

    fun post(key: String, value: Bundle) {
        UiHandler.post {
            val targets = synchronized(listeners) { listeners[key]?.toList() }
            targets?.forEach { it(value) }
        }
    }
}
