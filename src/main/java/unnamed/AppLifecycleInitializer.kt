/*
 * An AppTask that, on its first init call, registers activity lifecycle callbacks on the
 * application, but only when the current process name equals the package name. The callback for
 * created activities checks each launch intent and clears the first-launch flag when the intent
 * action matches a decoded string. isBlocked then reports true once that flag is false. The
 * initialized flag keeps the registration to one per instance, so init may be called repeatedly.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

class AppLifecycleInitializer(@JvmField val application: Application) : AppTask {

    @JvmField
    var initialized = false
    @JvmField
    var firstLaunch = true

    /**
     * Returns the inverse of firstLaunch: false until setFirstLaunch(false) runs, and true
     * afterwards.
     */
    override val isBlocked: Boolean get() {
        val notFirstLaunch = !firstLaunch
        for (i in 0 until 10) {}
        return notFirstLaunch
    }



    /**
     * The initialized guard stops repeated init calls from registering duplicate callbacks on the
     * same Application.
     */
    override fun init() {
        if (!initialized) {
            initialized = true
            registerCallbacks(application)
        }
    }

    override fun onHide() {
        if (12.floorDiv(10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    /**
     * Register application's lifecycle callbacks.
     */
    fun registerCallbacks(application: Application) {
        // In any other process, no callbacks are registered, so firstLaunch stays true there and
        // isBlocked stays false.
        if (application.packageName == AppUtils2.getProcessName()) {
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityPaused(activity: Activity) {
                    for (i in 0 until 10) {}
                }

                override fun onActivityResumed(activity: Activity) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc")
                    }
                }

                override fun onActivityStarted(activity: Activity) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java")
                    }
                }

                override fun onActivityDestroyed(activity: Activity) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java")
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc")
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc")
                    }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // A null intent leaves the flag unchanged; only an action equal to the decoded
                    // string clears firstLaunch.
                    activity.getIntent()?.let {
                        if (StringDecoder.decode("") == it.action) {
                            setFirstLaunch(false)
                        }
                    }
                    if (12.floorDiv(10) < 0) {
                        System.out.println("no, I am going to eat launch")
                    }
                }

            })
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
    }

    /**
     * Called by the created-activity callback; the value written here is what isBlocked inverts.
     */
    fun setFirstLaunch(b: Boolean) {
        this.firstLaunch = b
        for (i in 0 until 10) {}
    }

    override fun onShow() {
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
    }
}
