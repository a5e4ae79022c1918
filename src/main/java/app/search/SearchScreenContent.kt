/*
 * Builds the Compose search screen for a SearchFragment by collecting the view model's flows as
 * state, packing the values into a SearchUiState and passing it to SearchScreen along with a
 * SearchEventHandler for user actions. Each recomposition re-reads every collected value, so a
 * change in any of these flows produces a new SearchUiState.
 */
package app.search

import androidx.compose.ui.platform.ViewCompositionStrategy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView

import com.torsano.ui.search.SearchFragment

import app.search2.SearchUiState
import app.search2.SearchScreen

class SearchScreenContent(
    private val composeView: ComposeView,
    private val fragment: SearchFragment
) {
    @Composable
    operator fun invoke() {

        // Disposes the composition when the view leaves the window or is released from a pooling
        // container; the strategy is set again on every recomposition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        val vm = fragment.searchViewModel
        val queryState = vm.queryText.collectAsState("")
        val theme = fragment.themeProvider
            .resolve(fragment.requireContext())
        // A new handler is created on each recomposition; it holds only the fragment, so no state
        // is lost.
        val handleEvent = SearchEventHandler(fragment)
        // The as Boolean casts require these flows to hold Boolean values; any other value fails
        // with ClassCastException at this point.
        val selectionState = vm.selectionState.collectAsState(false).value as Boolean
        val resultState = vm.resultState.collectAsState(false).value
        val isFetching = vm.isFetching.collectAsState(false).value
        val sourceFlows = vm.sourceFlows.collectAsState(false).value as Boolean
        val isSearchOpen =
            vm.isSearchOpen.collectAsState(false).value
        val suggestions =
            vm.uiState.collectAsState(emptyList()).value
        val query = queryState.value.toString()
        val showResults = vm.stateSource.collectAsState(false).value as Boolean
        val isLoadingMore = vm.isLoadingMore.collectAsState(false).value
        val showNoResults = vm.showNoResults.collectAsState(false).value
        val queryFlow = vm.queryFlow.collectAsState(false).value as Boolean
        val pagedResults = vm.pagedResults.collectAsState(false).value as Boolean
        val resultsWrapper = vm.resultsWrapper.collectAsState(false).value as Boolean
        val categoryModel = fragment.categoryModel.collectAsState().value
        val isError = vm.isError.collectAsState(false).value
        val isSubmitted = vm.isSubmitted.collectAsState(false).value
        val combinedEvents = vm.combinedEvents.collectAsState(false).value
        val debouncedQuery = vm.debouncedQuery.collectAsState(false).value
        val combinedResults = vm.combinedResults.collectAsState(false).value

        // Arguments are positional, so their order must match SearchUiState's constructor;
        // swapping two Booleans still compiles but mislabels them.
        val searchUiState = SearchUiState(
            selectionState,
            resultState,
            isFetching,
            sourceFlows,
            isError,
            isSearchOpen,
            suggestions,
            query,
            showResults,
            isLoadingMore,
            showNoResults,
            queryFlow,
            pagedResults,
            resultsWrapper,
            isSubmitted,
            categoryModel,
            combinedEvents,
            debouncedQuery,
            combinedResults,
        )

        SearchScreen(
            theme,
            handleEvent,
            searchUiState,
            vm,
            fragment.listDelegate,
            fragment.storiesDataModel,
            fragment.activityTracker,
            fragment.clipsDataModel.value
        )
    }
}
