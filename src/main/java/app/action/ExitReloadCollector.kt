/*
 * Watches the view model's lifecycle events for as long as the flow emits. On each resume it
 * restarts the effect job when the player state asks for reload on exit and the view model was
 * paused.
 */
package app.action

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ExitReloadCollector(
    @JvmField val the: CardCollectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        the.lifecycleEvents.collect(object : FlowCollector<Lifecycle.Event> {
            override suspend fun emit(value: Lifecycle.Event) {
                if (value == Lifecycle.Event.ON_RESUME) {
                    val firstOrNull = the.playerState
                    if (firstOrNull?.reloadOnExit == true && the.isPaused) the.ensureEffectJob()
                    // This is cleared on every resume, reloading or not, so one pause triggers at
                    // most one restart.
                    the.isPaused = false
                    return
                }
            }
        })
    }
}
