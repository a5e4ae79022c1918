package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ui.common.TimeUtils
import ui.common.onVisibilityChanged as onVisibilityChange

fun isTrue(value: Boolean?): Boolean = TimeUtils.isTrue(value)

fun Modifier.onVisibilityChanged(onVisibilityChanged: (Boolean) -> Unit): Modifier = onVisibilityChange(onVisibilityChanged)

/**
 * Runs [onEvent] whenever another activity of the app is resumed over this screen's (a system
 * screen such as settings coming back goes through it too), for as long as the call stays composed.
 */
@Composable
fun ObserveSystemEvents(key: Any?, onEvent: () -> Unit) {
    val context = LocalContext.current
    val event = rememberUpdatedState(onEvent)
    DisposableEffect(key) {
        val application = context.applicationContext as Application
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                if (activity != context.findActivity()) event.value()
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }
        application.registerActivityLifecycleCallbacks(callbacks)
        onDispose { application.unregisterActivityLifecycleCallbacks(callbacks) }
    }
}
