package unnamed

/**
 * The triggers and gates of the traffic notification. [start] starts every task (and each one
 * registered later); the notification is held back while any task [AppTask.isBlocked]. A trigger
 * that fires calls [fire], which hands over to the app's [onTrigger].
 */
class NotifierRegistry {
    private val tasks = mutableListOf<AppTask>()
    private var started = false

    fun register(task: AppTask) {
        tasks.add(task)
        if (started) task.init()
    }

    fun registerAll(tasks: List<AppTask>) = tasks.forEach { register(it) }

    fun start() {
        if (!started) {
            started = true
            tasks.forEach { it.init() }
        }
    }

    fun isBlocked(): Boolean = tasks.any { it.isBlocked }

    /** A notification is about to be posted (after its delay); the gates are asked then. */
    fun onBeforeShow() {}

    fun onPosted() = tasks.forEach { it.onHide() }

    fun onShown() = tasks.forEach { it.onShow() }

    companion object {
        /** Set by the app: shows the notification when a trigger fires. */
        @JvmStatic
        var onTrigger: (() -> Unit)? = null

        @JvmStatic
        fun fire() {
            onTrigger?.invoke()
        }
    }
}
