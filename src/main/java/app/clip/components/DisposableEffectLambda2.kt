package app.clip.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.BoolHolder
import app.ui.components.ButtonGroupController

internal class DisposableEffectLambda2(
    private val group: ButtonGroupController?,
    private val pauseHandler: BoolHolder,
    private val stopHandler: BoolHolder
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Registers both handlers with the group as soon as the effect starts. With a null group,
     * nothing is registered and a disposer is still returned.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        group?.let {
            it.register(pauseHandler)
            it.register(stopHandler)
        }
        return DualObserverDisposer(group, pauseHandler, stopHandler)
    }
}
