// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves: the SDK's
// session: its keys, the activity in front (for full-screen ads) and its start-up steps. There is no
// auction server, so the start fetches only the advertising id (the carried AdvertisingIdFetcher).
package app.nimbus

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

object NimbusSession {
    var apiKey: String = ""
    var publisherKey: String = ""
    var currentActivity: WeakReference<Activity> = WeakReference(null)
    var initialized: Boolean = false
        private set

    /** Keeps the resumed activity as the current one. */
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    suspend fun initialize() {
        initialized = true
    }

    suspend fun fetchAdvertisingId(context: Context) {
        AdvertisingIdFetcher(NimbusScope.scope).fetch()
    }

    suspend fun loadDeviceInfo() = Unit
}
