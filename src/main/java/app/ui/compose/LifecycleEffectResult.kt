/*
 * Adapts lifecycle observation into the body of a DisposableEffect. When invoked, it reads the
 * current owner, registers an observer built from the event callback, and returns a handle that
 * holds onDispose, the lifecycle and the observer.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleEffectResult(
    private val lifecycleOwner: State<LifecycleOwner>,
    private val currentOnEvent: State<(LifecycleOwner, Lifecycle.Event) -> Unit>,
    private val onDispose: () -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The owner is read from its State at the moment the effect starts. The observer gets the
     * callback State itself, not its current value.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleOwner = lifecycleOwner.value
        val lifecycle = lifecycleOwner.lifecycle
        val observer = StateLifecycleObserver(currentOnEvent)
        lifecycle.addObserver(observer)
        return LifecycleDisposable(onDispose, lifecycle, observer)
    }
}
