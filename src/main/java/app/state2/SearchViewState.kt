/*
 * Immutable search UI state whose defaults mean no results and no search bar.
 */
package app.state2

import search.model.SearchBar
import search.model.SearchItem

data class SearchViewState(
    val searchItems : List<SearchItem> = emptyList(),
    val searchBar : SearchBar? = null
)
