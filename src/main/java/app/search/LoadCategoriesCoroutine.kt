package app.search

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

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
        // isDirty stays true for the whole fetch; finally clears it on success or failure,
        // while a cancelled load leaves it to the load that replaced it.
        viewModel.isDirty.value = true
        viewModel.uiState.value =
            try {
                viewModel.suggestionSource.searchApiService.searchSuggestions(
                    query.toString()
                ).orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any failure leaves an empty result list rather than the previous results.
                emptyList()
            } finally {
                if (currentCoroutineContext().isActive) viewModel.isDirty.value = false
            }
    }
}
