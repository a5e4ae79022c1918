/*
 * Serves as the body of a DisposableEffect. When invoked, it wraps the seven handlers in an
 * ActivityLifecycleForwarder and registers that forwarder on the Application. It then returns an
 * ActivityCallbackRemover built from the same application and forwarder. The handlers are captured
 * when invoke runs, so newer lambdas take effect only when the effect runs again.
 */
package ui.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * A callback class that registers the ActivityLifecycleCallbacks when the composable enters composition
 * and returns a DisposableEffectResult that automatically unregisters them when the composable leaves composition.
 */
internal class LifecycleRegistrar(
    private val context: Context,
    private val onStarted: (Activity) -> Unit,
    private val onStopped: (Activity) -> Unit,
    private val onCreated: (Activity, Bundle?) -> Unit,
    private val onResumed: (Activity) -> Unit,
    private val onPaused: (Activity) -> Unit,
    private val onSaveInstanceState: (Activity, Bundle) -> Unit,
    private val onDestroyed: (Activity) -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(dispose: DisposableEffectScope): DisposableEffectResult {
        // Registering on the Application means the callbacks fire for every activity in the
        // process, not only the one hosting this composable. The cast throws if applicationContext
        // is not an Application.
        val application = context.applicationContext as Application
        val callbackForwarder = ActivityLifecycleForwarder(
            onStarted = onStarted,
            onStopped = onStopped,
            onCreated = onCreated,
            onResumed = onResumed,
            onPaused = onPaused,
            onSaveInstanceState = onSaveInstanceState,
            onDestroyed = onDestroyed
        )
        application.registerActivityLifecycleCallbacks(callbackForwarder)
        // The remover gets the exact forwarder instance that was registered, so it can unregister
        // that same object.
        return ActivityCallbackRemover(application, callbackForwarder)
    }
}
