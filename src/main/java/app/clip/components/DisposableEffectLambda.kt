/*
 * DisposableEffect body that registers the BoolHolder with an optional ButtonGroupController and
 * returns a SubscriptionDisposer built from the same pair.
 */
package app.clip.components

import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.ButtonGroupController
import app.ui.components.BoolHolder

private class DisposableEffectLambda(
    private val it: ButtonGroupController?,
    private val boolHolder: BoolHolder
) : Function1<DisposableEffectScope, SubscriptionDisposer> {
    override fun invoke(ignoredDisposeScope: DisposableEffectScope): SubscriptionDisposer {
        // With a null controller nothing is registered, but a disposer is still returned.
        it?.register(boolHolder)
        return SubscriptionDisposer(it, boolHolder)
    }
}
