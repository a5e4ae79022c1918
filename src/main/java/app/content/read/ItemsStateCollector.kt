package app.content.read

import androidx.compose.runtime.MutableState
import app.feed.model.Identifiable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each collected Identifiable list in the items state.
 */
class ItemsStateCollector(
    private val itemsState: MutableState<List<Identifiable>>
) : FlowCollector<List<Identifiable>> {
    /**
     * Each list replaces the previous value; nothing is merged or compared.
     */
    override suspend fun emit(value: List<Identifiable>) {
        itemsState.value = value
    }
}
