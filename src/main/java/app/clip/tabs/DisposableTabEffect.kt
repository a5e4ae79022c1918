/*
 * When a disposable effect starts, registers both tab flags with an optional controller, then
 * returns a CompositeDisposable holding the controller and both flags.
 */
package app.clip.tabs

import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.BoolHolder
import app.ui.components.ButtonGroupController

@Suppress("unused")
internal class DisposableTabEffect(
    private val observer: ButtonGroupController?,
    private val stateA: BoolHolder,
    private val stateB: BoolHolder
) : Function1<DisposableEffectScope, CompositeDisposable> {

    override fun invoke(p1: DisposableEffectScope): CompositeDisposable {
        // With no controller nothing is registered, but a disposable is still returned.
        if (observer != null) {
            observer.register(stateA)
            observer.register(stateB)
        }
        return CompositeDisposable(observer, stateA, stateB)
    }
}
