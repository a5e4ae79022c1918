/*
 * Adapts seven plain lambdas to the Application.ActivityLifecycleCallbacks interface, so a caller
 * can handle activity lifecycle events without writing a subclass. Each platform callback calls
 * exactly one lambda with the same arguments and does nothing else.
 */
package ui.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A helper class that forwards Application.ActivityLifecycleCallbacks.
 */
internal class ActivityLifecycleForwarder(
    private val onStarted: (Activity) -> Unit,
    private val onStopped: (Activity) -> Unit,
    private val onCreated: (Activity, Bundle?) -> Unit,
    private val onResumed: (Activity) -> Unit,
    private val onPaused: (Activity) -> Unit,
    private val onSaveInstanceState: (Activity, Bundle) -> Unit,
    private val onDestroyed: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumed(activity)
    }

    /**
     * outState is the non-null bundle the activity is saving into, so the handler may write state
     * into it here.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        onStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStopped(activity)
    }
}
