/*
 * A DisposableEffect body. When it runs, it unregisters the flag holder from the controller if
 * there is one. It then returns a ListenerDisposer for the same pair, which Compose keeps until
 * disposal.
 */
package app.clip.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.BoolHolder
import app.ui.components.ButtonGroupController

internal class ListenerDisposer2(
    private val handle: ButtonGroupController?,
    private val flagHolder: BoolHolder
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val flagHolder = flagHolder
        val handle = handle
        // A null controller skips unregistering, but a disposer is still returned, as
        // DisposableEffect requires.
        if (handle != null) {
            handle.unregister(flagHolder)
        }
        // Compose calls this result's `dispose` when the effect leaves composition or its keys
        // change.
        val disposer = ListenerDisposer(handle, flagHolder)
        return disposer
    }
}
