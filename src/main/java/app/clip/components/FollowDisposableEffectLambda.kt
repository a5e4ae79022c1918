/*
 * DisposableEffect body: registers the holder with the button group when there is one, and returns
 * an ObserverDisposer built from the same pair for cleanup.
 */
package app.clip.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.BoolHolder
import app.ui.components.ButtonGroupController

internal class FollowDisposableEffectLambda(
    private val registry: ButtonGroupController?,
    private val callback: BoolHolder
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        registry?.register(callback)
        return ObserverDisposer(registry, callback)
    }
}
