/*
 * Publishes each lifecycle event to the view model and, on destroy, calls ensureEffectJob when the
 * collection's ordering mode is VIEWED.
 */
package app.action

import androidx.lifecycle.Lifecycle
import ordering.OrderingMode

internal class LifecycleEventHandler(
    val receiver: CardCollectionViewModel
) : Function1<Lifecycle.Event, Unit> {

    override operator fun invoke(p1: Lifecycle.Event) {
        receiver.lifecycleEvents.value = p1
        // The event is stored before this check, so observers see ON_DESTROY even when no job is
        // ensured.
        if (p1 == Lifecycle.Event.ON_DESTROY) {
            // A missing card collection yields null, which skips the call.
            val editingMode = receiver.stateFlow.value.cardCollection?.orderingMode
            if (editingMode == OrderingMode.VIEWED) {
                receiver.ensureEffectJob()
            }
        }
    }

}
