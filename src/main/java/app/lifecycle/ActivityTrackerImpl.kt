/*
 * Tracks the latest BaseNavActivity through application lifecycle callbacks. Create, start and
 * resume each overwrite the stored reference. Pause, stop and destroy leave it unchanged, so the
 * value can point to an activity that is no longer in the foreground until it is collected. Each
 * registerCallbacks call adds another callback set.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui.base.BaseNavActivity
import java.lang.ref.WeakReference

class ActivityTrackerImpl : ActivityTracker {

    /**
     * Held weakly, so the tracker does not keep an activity alive. It stays null until the first
     * callback.
     */
    private var currentActivity: WeakReference<BaseNavActivity?>? = null

    override fun registerCallbacks(application: Application) {

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // An activity that is not a BaseNavActivity casts to null, which replaces any
                // activity stored earlier.
                setCurrentActivity(activity as? BaseNavActivity)
            }

            override fun onActivityStarted(activity: Activity) {
                setCurrentActivity(activity as? BaseNavActivity)
            }

            override fun onActivityResumed(activity: Activity) {
                setCurrentActivity(activity as? BaseNavActivity)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Returns null before any callback, after a non-nav activity, or once the activity has been
     * garbage collected.
     */
    override fun getCurrentActivity(): BaseNavActivity? {
        return currentActivity?.get()
    }

    fun setCurrentActivity(activity: BaseNavActivity?) {
        currentActivity = WeakReference(activity)
    }
}
