/*
 * Adapts emitted values by index. Index 0 forwards the inverted Boolean to another collector, and
 * 1 answers a Unit by calling the callback with false. Index 2 sets a Compose state to true on
 * PlayerDismissedEvent. Any other index feeds each item of a paging snapshot to a function.
 */
package app.search

import clip.navigation.ActionResultCallback
import app.player.PlayerDismissedEvent
import app.player4.PlayerEvents
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleFlowCollector(private val index: Int, private val target: Any) :
    FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                (target as FlowCollector<Boolean>).emit(!(value as Boolean))
            }

            1 -> {
                (value as Unit)
                (target as ActionResultCallback).invoke(false)
            }

            2 -> {
                if (value as PlayerEvents == PlayerDismissedEvent) {
                    (target as androidx.compose.runtime.MutableState<Boolean>).value = true
                }
            }

            else -> {
                // Null placeholders in the snapshot are passed to the function unchanged.
                for (item in value as androidx.paging.ItemSnapshotList<*>) {
                    (target as (Any?) -> Any?).invoke(item)
                }
            }
        }
    }
}
