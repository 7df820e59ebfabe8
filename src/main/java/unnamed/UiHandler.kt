package unnamed

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
object UiHandler : Handler(Looper.getMainLooper())
