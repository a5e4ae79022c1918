/*
 * Keeps a list of live activities in creation order, adding each on create and removing it on
 * destroy, and reports as its token the canonical class name of the most recently created activity
 * still alive.
 */
package app.misc.placeholder

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.device.TokenProvider

class ActivityTracker : Application.ActivityLifecycleCallbacks, TokenProvider {

    private val activities = mutableListOf<Activity>()

    /**
     * Null when no activity is alive, or when the class has no canonical name, as with anonymous
     * or local classes.
     */
    override fun getToken(): String? = activities.lastOrNull()?.javaClass?.canonicalName

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
