/*
 * Holds the icon URL for a search bar.
 */
package search.model

data class SearchBar(val iconUrl: String)
