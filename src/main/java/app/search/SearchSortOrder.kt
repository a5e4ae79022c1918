package app.search

/**
 * Search order of a [SearchFilter]; parcelled by name.
 */
enum class SearchSortOrder {
    DESCENDING
}
