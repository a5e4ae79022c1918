/*
 * Serves as a DisposableEffect body. It registers both BoolHolder listeners with the optional
 * controller, then returns a ListenerReleaser built from the same three objects.
 */
package app.clip.tabs

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.BoolHolder
import app.ui.components.ButtonGroupController

internal class DisposableEffectCallback(
    private val effectHandle: ButtonGroupController?,
    private val listener: BoolHolder,
    private val secondListener: BoolHolder,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val handle = effectHandle
        // With a null controller nothing is registered, yet a releaser is still returned.
        handle?.register(listener)
        handle?.register(secondListener)
        return ListenerReleaser(handle, listener, secondListener)
    }
}
