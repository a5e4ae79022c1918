/*
 * Turns each SearchAction from the search screen into changes on the fragment's search view model,
 * analytics calls and fragment navigation. The handler is a function object, so the UI calls it
 * directly with an action, and each call reads the view model and analytics from the fragment
 * instead of holding them. Most branches work by writing flags such as isSubmitted, isError and
 * isFocused, which the screen collects as state, and by emitting on openEvents or submitEvents.
 */
package app.search

import com.torsano.domain.entities.ClosedReason
import com.torsano.ui.search.SearchFragment

import app.search2.SearchAction

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.update

internal class SearchEventHandler(
    private val fragment: SearchFragment
) : (SearchAction) -> Unit {

    override fun invoke(action: SearchAction) {
        val vm = fragment.searchViewModel
        val analytics = fragment.analytics

        when (action) {
            SearchAction.SearchDismissed -> {
                // The tag lookup keeps a second filter sheet from opening while one is already
                // attached under "filters"; the same tag is passed to show below.
                if (fragment.childFragmentManager.findFragmentByTag("filters") == null) {
                    analytics.value.trackOpenedFilters(
                        vm.isSuggestionSearch.value,
                        vm.lastQuery.value,
                        vm.createRequest().query,
                        vm.panelState.value
                    )
                    vm.isSubmitted.value = false
                    SearchFilterSheet.newInstance(fragment.scope)
                        .show(fragment.childFragmentManager, "filters")
                }
            }

            is SearchAction.OnSearchTriggered -> {

                with(vm) {
                    isError.value = false
                    isEmpty.value = false
                    isSearching.value = false
                }
                // An empty query skips everything below, so in that case only the three result
                // flags above are reset; createRequest is called twice here.
                if (vm.createRequest().query.isNotEmpty()) {
                    vm.lastQuery.value = vm.createRequest().query

                    if (action.noSuggestions) {
                        vm.isSubmitted.value = true
                        vm.showNoResults.value = false
                        vm.isLoadingMore.value = false
                    } else {
                        vm.isSubmitted.value = false
                        vm.isSuggestionSearch.value = false
                    }

                    with(vm) {
                        val q = queryText.value

                        // A non-blank query that differs from lastSubmitted is applied as a
                        // suggestion; a blank or repeated one instead closes the search and
                        // signals openEvents, the same steps taken when the last submitted
                        // suggestion is selected again.
                        if (q.isNotBlank() && lastSubmitted != q) {
                            applySuggestion(q)
                        } else {
                            isSearchOpen.value = false
                            selectedSuggestion.value = true
                            isFocused.value = false
                            openEvents.tryEmit(Unit)
                        }
                    }

                    fragment.hideKeyboard()
                }
            }

            SearchAction.SearchBackPressed -> {
                fragment.closedReason = ClosedReason.BACK_BUTTON_TAPPED
                fragment.requireActivity().onBackPressed()
            }

            // The submitted flag is cleared together with the error, so clearing leaves neither
            // the results nor an error showing.
            SearchAction.SearchCleared -> {
                with(vm) {
                    isError.value = false
                    isSubmitted.value = false
                }

                with(vm) {
                    isError.value = false
                    // The query is emptied through update, the selected suggestion dropped, any
                    // running search cancelled, and an empty string emitted on submitEvents.
                    queryText.update { "" }
                    selectedSuggestion.value = null
                    cancelSearch()
                    submitEvents.tryEmit("")
                }

            }

            SearchAction.SearchRetried -> {
                // 8 is the IME insets type
                fragment.windowInsets?.hide(8)
            }

            is SearchAction.SearchTextChanged -> {
                with(vm) {
                    isSubmitted.value = false
                    queryText.update { action.text }
                }
            }

            is SearchAction.SuggestionSelected -> {
                // Selecting the suggestion already submitted doesn't search again and only closes
                // the panel; otherwise lastQuery keeps the typed text, not the suggestion, and
                // both analytics calls run before applySuggestion.
                if (vm.lastSubmitted == action.suggestion) {
                    vm.let {
                        it.isSearchOpen.value = false
                        it.selectedSuggestion.value = true
                        it.isFocused.value = false
                        it.openEvents.tryEmit(Unit)
                    }

                } else {
                    vm.lastQuery.value = vm.queryText.value.toString()
                    vm.isSuggestionSearch.value = true
                    analytics.value.trackSuggestionUsed(vm.lastQuery.value)
                    analytics.value.trackSearchPerformed(
                        true,
                        action.searchText,
                        action.suggestion,
                        vm.panelState.value
                    )

                    vm.applySuggestion(action.suggestion)
                }

            }

            is SearchAction.FillInSuggestion -> {
                analytics.value.trackSuggestionUsed(action.searchText)
                with(vm) {
                    val value = action.suggestion
                    // lastQuery gets the text as it was before the fill-in; the suggestion is then
                    // written straight to queryText and emitted on submitEvents.
                    val q = queryText.value.toString()
                    lastQuery.value = q
                    queryText.value = value
                    submitEvents.tryEmit(value)
                }
            }

            is SearchAction.OnFocusChanged -> {
                with(vm) {
                    val value = action.focused
                    // Only gaining focus loads categories for the current query; losing focus just
                    // clears the error and sets the focus flag. Assigning searchJob after the
                    // cancel keeps it pointing at the newest job.
                    if (value) {
                        val q = queryText.value
                        // the new job is started before the previous one is cancelled
                        val job = viewModelScope.launch { LoadCategoriesCoroutine(this@with, q).load() }
                        searchJob?.cancel()
                        searchJob = job
                    }
                    isError.value = false
                    isFocused.value = value
                }
            }
        }
    }
}
