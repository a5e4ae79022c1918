/*
 * Turns each upstream Preferences snapshot into a map of selection flags. It keeps only keys with
 * the selection_state_ prefix and strips that prefix. As a result, entries written by
 * CacheEntryPointsSelectionDataSource come back under their original names.
 */
package app.selection

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectionStatesFlow(
    private val upstream: Flow<Preferences>
) : Flow<Map<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Boolean>>) {
        upstream.collect(SelectionStatesCollector(collector))
    }

    private class SelectionStatesCollector(
        private val collector: FlowCollector<Map<String, Boolean>>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A matching key that holds a non-Boolean value makes the cast throw
            // ClassCastException.
            val selections =
                value.asMap()
                    .filterKeys { preferenceKey ->
                        preferenceKey.name.startsWith("selection_state_")
                    }
                    .mapKeys { (key, _) ->
                        key.name.removePrefix("selection_state_")
                    }
                    .mapValues { it.value as Boolean }
            collector.emit(selections)
        }
    }
}
