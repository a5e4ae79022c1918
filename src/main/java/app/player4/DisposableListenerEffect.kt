/*
 * Serves as a Compose DisposableEffect body. It registers the callback with the controller when
 * the effect starts and returns a ListenerDisposable that holds both. If the controller is null,
 * nothing is registered.
 */
package app.player4

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.BoolHolder
import app.ui.components.ButtonGroupController

internal class DisposableListenerEffect(
    private val registry: ButtonGroupController?,
    private val callback: BoolHolder,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        registry?.register(callback)
        return ListenerDisposable(
            registry,
            callback,
        )
    }
}
