/*
 * Holds the search bar's UI state. On creation it loads the search bar configuration into
 * searchBarState. It then collects results for the queries sent on the repository's resultChannel,
 * replacing the items on success and resetting the state on failure. submitSearch fills the URL
 * template with a non-empty query, passes it to the navigator and reports success through
 * viewState.
 */
package app.state2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.repository.DomainResultFlowState
import app.search.repository.FilteredSearchFlow
import app.search.repository.MappedSearchFlow
import app.search.repository.NotificationConfigRepository
import app.search.repository.SearchRepository
import bridge.WebBridge
import cache.network.CacheResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart

class SearchBarViewModel(
    private val navigator: WebBridge,
    val searchRepository: SearchRepository,
    private val searchBarRepository : NotificationConfigRepository,
    val coroutineDispatcher : CoroutineDispatcher
) : ViewModel() {

    val searchBarState = MutableStateFlow(SearchViewState())
    val viewState = MutableLiveData<AppState>()
    /**
     * Not assigned in this class, so submitSearch uses whatever value a caller sets here.
     */
    var searchUrlTemplate = ""

    init{
        // Loading and collecting share one coroutine, so collection starts only after loadConfig
        // returns.
        launchInScope {
            val config = searchBarRepository.loadConfig()

            searchBarState.value = searchBarState
                .value.copy(
                    searchBar = config
                )
            // search results for the queries arriving on the repository channel
            val searchResults = MappedSearchFlow(
                FilteredSearchFlow(
                    searchRepository.resultChannel.consumeAsFlow().debounce(500L).onStart { DomainResultFlowState()(this) }
                ),
                searchRepository
            )
            // Collection suspends while the channel stays open. A Failure resets to the default
            // state and drops the loaded searchBar too.
            searchResults.collect { result ->
                searchBarState.value = when (result) {
                    is CacheResult.Success -> searchBarState.value.copy(searchItems = result.value)
                    is CacheResult.Failure -> SearchViewState()
                }
            }
        }
    }

    /**
     * The coroutine runs on coroutineDispatcher within viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    private fun launchInScope(block: suspend () -> Unit) {
        viewModelScope.launch(coroutineDispatcher) {
            block()
        }
    }

    fun submitSearch(query : String) {

        // An empty query does nothing.
        if(query.length > 0) {
            // Example: template "find?q={SearchTermPlaceHolder}" with query "cats" gives
            // "find?q=cats".
            val finalUrl = searchUrlTemplate.replace("{SearchTermPlaceHolder}", query)
            navigator.setEnabled(finalUrl, true)
            viewState.value = AppState.Success.instance
        }
    }
}
