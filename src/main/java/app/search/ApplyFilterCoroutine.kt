package app.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Flow transform invoked with a FlowCollector and the combined values
 */
internal class ApplyFilterCoroutine(
    private val viewModel: SearchViewModel
) : suspend (FlowCollector<Boolean>, Array<Any?>) -> Unit {

    /**
     * Computes a visibility flag from the combined values and emits it
     *
     * @param collector receives the computed flag
     * @param values the ten combined values, in order
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>,
                                values: Array<Any?>) = with(viewModel) {
        // Positions are fixed; reordering the combined flows changes which value each cast reads
        // and may throw ClassCastException.
        val showInitial = values[0] as Boolean
        @Suppress("UNCHECKED_CAST")
        val results = values[1] as List<String>
        val isLoading = values[2] as Boolean
        val isSearchActive = values[3] as Boolean
        val query = values[4] as CharSequence
        val isInitialBlocked = values[5] as Boolean
        val isInitialHidden = values[6] as Boolean
        val isDisabled = values[7] as Boolean
        val isReset = values[8] as Boolean
        val hasError = values[9] as Boolean

        val visible: Boolean
        // Disabled takes priority over reset; reset also clears isSubmitted as a side effect.
        if (isDisabled) {
            visible = false
        } else if (isReset) {
            isSubmitted.value = false
            visible = false
        } else {
            // The empty-list state is only updated when neither disabled nor reset.
            isEmpty.update { results.isEmpty() }
            // While searching the flag depends on the results, otherwise on the initial state
            visible = if (isSearchActive) {
                // During search the flag is true only for a finished, error-free, non-empty query
                // with no results, e.g. query "ab", results empty, not loading.
                results.isEmpty() && !isLoading && query.length > 0 && !hasError
            } else {
                showInitial && !isInitialBlocked && !isInitialHidden
            }
        }
        collector.emit(visible)
    }
}
