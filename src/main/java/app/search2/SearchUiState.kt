/*
 * Holds one immutable snapshot of the flags and values that decide which search panels appear and
 * what the search field shows.
 */
package app.search2

import app.search.CategoryModel

/**
 * SearchScreenLayout reads the error, no-results, suggestion-container, spinner, loading and
 * searchInput fields to choose its blocks. A null searchInput keeps results hidden.
 */
internal data class SearchUiState(
    val searchSuggestionContainer: Boolean,
    val searchSuggestionSpinner: Boolean,
    val searchVisible: Boolean,
    val noSearchResults: Boolean,
    val searchError: Boolean,
    val searchInProgress: Boolean,
    val suggestions: List<String>,
    val searchText: String,
    val hasSearchResultsContainer: Boolean,
    val storiesVisible: Boolean,
    val clipsVisible: Boolean,
    val clearButtonVisibility: Boolean,
    val searchBtnVisible: Boolean,
    val searchFilters: Boolean,
    val noSuggestionResults: Boolean,
    val searchInput: CategoryModel?,
    val isLoading: Boolean,
    val isKeyboardActionLoading: Boolean,
    val isShowNoResults: Boolean,
)
