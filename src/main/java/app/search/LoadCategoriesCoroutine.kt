package app.search

import kotlinx.coroutines.CoroutineScope

/**
 * Loads suggestions for a query into the view model
 *
 * @property viewModel SearchViewModel
 * @property query the query to search for
 */
internal class LoadCategoriesCoroutine(
    private val viewModel: SearchViewModel,
    private val query: CharSequence
) : suspend (CoroutineScope) -> Unit {

    /** The body of the launched load: [load]. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Loads the result list into [SearchViewModel.uiState], falling back to an empty list on failure
     */
    suspend fun load() {
        // isDirty stays true for the whole fetch; finally clears it on success, failure or
        // cancellation.
        viewModel.isDirty.value = true
        viewModel.uiState.value =
            try {
                viewModel.suggestionSource.searchApiService.searchSuggestions(
                    query.toString()
                ).orEmpty()
            } catch (e: Exception) {
                // Any failure leaves an empty result list rather than the previous results.
                emptyList()
            } finally {
                viewModel.isDirty.value = false
            }
    }
}
