/*
 * Holds search-screen state as state flows and derives combined flows from them. In init, three
 * collectors run in viewModelScope and stop when the view model is cleared: one fed by queryText
 * after 500 ms without change, one by every panelState change, and one by each change of the
 * searching and empty pair. createRequest snapshots the current query and filter. applySuggestion
 * sets the query, cancels any running search, opens the search and publishes that request on
 * suggestionEvents. Derived flows built with combine, debounce or flow are cold and run only while
 * something collects them.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search4.SearchServiceHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.common.BooleanToLongMapper
import ui.common.collectItems
import ui.common.ModuleConfig
import com.torsano.domain.entities.Action

class SearchViewModel(
    val suggestionSource: SearchServiceHolder
) : ViewModel() {

    companion object {
    }

    /**
     * Starts empty; resultState and the flow array both read it.
     */
    val uiState = MutableStateFlow(emptyList<String>())
    /**
     * Typed as CharSequence so any text object can be stored; createRequest converts it with
     * toString.
     */
    @JvmField
    val queryText = MutableStateFlow<CharSequence>("")
    val isFetching = MutableStateFlow(false)
    @JvmField
    val isSearchOpen = MutableStateFlow(false)
    /**
     * Null is a third state distinct from true and false; applySuggestion resets it to null.
     */
    @JvmField
    val selectedSuggestion = MutableStateFlow<Boolean?>(null)
    val showNoResults = MutableStateFlow(false)
    val isSearching = MutableStateFlow(false)
    val isLoadingMore = MutableStateFlow(false)
    val isEmpty = MutableStateFlow(false)
    val hasStories = MutableStateFlow(false)
    val isError = MutableStateFlow(false)
    val isFocused = MutableStateFlow(false)
    @JvmField
    val lastQuery = MutableStateFlow("")
    val isSubmitted = MutableStateFlow(false)
    /** Whether the current search came from a picked suggestion (reported as the search's isSuggestion). */
    val isSuggestionSearch = MutableStateFlow(false)
    /**
     * A plain var, not a flow, so writes notify no one; applySuggestion stores the picked
     * suggestion here.
     */
    var lastSubmitted: CharSequence = ""

    /**
     * replay = 1 keeps the latest request for collectors that subscribe later; with no extra
     * buffer and DROP_OLDEST, tryEmit always succeeds and replaces the held request.
     */
    val suggestionEvents = MutableSharedFlow<SearchRequest>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Holds the running search so cancelSearch can stop it; null means none is recorded.
     */
    @JvmField
    var searchJob: Job? = null
    val queryFlow = SwitchingFlow(queryText, 0)
    val isDirty = MutableStateFlow(false)
    val selectionState = WrappingFlow(selectedSuggestion)

    /**
     * combine emits once each of the three flows has a value, which is immediate because all are
     * state flows, then again whenever any of them changes.
     */
    val combinedState = combine(isSearchOpen, selectedSuggestion, isFetching, VisibilityCombiner(4, null) as suspend (Boolean, Boolean?, Boolean) -> Boolean)
    val stateSource = MappedFlow(combinedState)
    private val searchingOrEmpty = combine(isSearching, isEmpty, AndCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean)
    val resultState = combine(isDirty, uiState, EmptyListCombiner(3, null) as suspend (Boolean, List<String>) -> Boolean)
    private val flowArray = arrayOf(
        searchingOrEmpty,
        uiState,
        isDirty,
        stateSource,
        queryText,
        isLoadingMore,
        showNoResults,
        isSearchOpen,
        hasStories,
        isFetching
    )
    /**
     * CombinedFlow receives the ten flows in the array above together with this view model.
     */
    val sourceFlows = CombinedFlow(flowArray, this)
    private val conditionCombiner = ConditionalCombiner(5, null)
    private val conditionFilter = combine(selectedSuggestion, isFetching, hasStories, stateSource, conditionCombiner as suspend (Boolean?, Boolean, Boolean, Any?) -> Boolean)
    private val defaultMode = ModuleConfig.DEFAULT_MODE
    /**
     * Values from conditionFilter go through debounce with a BooleanToLongMapper built
     * from 200, so a newer condition replaces any earlier pending one.
     */
    private val timedFilter = conditionFilter.debounce(BooleanToLongMapper(200))
    /**
     * Cold: timedFilter is collected through collectItems only when something collects
     * pagedResults, and each collector starts its own collection.
     */
    val pagedResults = flow<Any> { timedFilter.collectItems(this) }
    val resultsWrapper = MappedFlow(pagedResults)
    val combinedEvents = combine(isSearchOpen, resultState, OrCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean)
    /**
     * Emits a combinedEvents value only after 100 ms with no newer one; for example, true then
     * false 40 ms apart yields only false.
     */
    val debouncedQuery = combinedEvents.debounce(100)
    val combinedResults = combine(sourceFlows, stateSource, resultsWrapper, AndOrCombiner(4, null) as suspend (Any?, Any?, Any?) -> Boolean)
    /**
     * These event flows have no replay and one extra slot with DROP_OLDEST, so tryEmit never
     * fails; an event sent with no subscriber is lost, and an unread one is replaced by the next.
     */
    val clickEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val openEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val submitEvents = MutableSharedFlow<CharSequence?>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Starts as a default SearchFilter; createRequest copies the current value into each request.
     */
    val panelState = MutableStateFlow(SearchFilter())
    val dismissEvents = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val restartEvents = MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Example: typing c, ca and cat within 500 ms passes only cat to jobRestarter.
        val debouncedText = queryText.debounce(500)
        val jobRestarter = JobRestarter(this, null)
        debouncedText.onEach(jobRestarter as suspend (CharSequence) -> Unit).launchIn(viewModelScope)
        // Also runs for the initial filter, because a state flow hands its current value to a new
        // collector.
        panelState.onEach { with(SearchCoroutine()) { applySearchSuggestion() } }.launchIn(viewModelScope)
        val emptyQueryObserver = EmptyQueryObserver(this, null)
        searchingOrEmpty.onEach(emptyQueryObserver as suspend (Boolean) -> Unit).launchIn(viewModelScope)
    }

    fun createRequest(): SearchRequest {
        // checked is always false for requests built here.
        return SearchRequest(
            query = queryText.value.toString(),
            filter = panelState.value,
            checked = false
        )
    }

    /** Cancels the running search with none to replace it, so nothing stays marked as loading. */
    fun cancelSearch() {
        searchJob?.cancel()
        isDirty.value = false
    }

    fun applySuggestion(suggestion: CharSequence) {
        // Set before createRequest runs, so the emitted request carries the suggestion; this write
        // also reaches the 500 ms debounced collector in init.
        queryText.value = suggestion
        cancelSearch()
        // openEvents keeps no replay, so only collectors already subscribed receive this signal.
        openEvents.tryEmit(Unit)
        selectedSuggestion.value = null
        isSearchOpen.value = true
        lastSubmitted = suggestion
        val console = createRequest()
        // Emitted last, after the state flows are updated, so a collector of suggestionEvents
        // already sees isSearchOpen as true.
        suggestionEvents.tryEmit(console)
    }
}
