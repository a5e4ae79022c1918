package search.model

/**
 * A search term offered to the user, either trending or suggested.
 */
sealed class SearchItem {

    // A trending search term.
    data class Trending(val term: String) : SearchItem()
    // A suggested search term.
    data class Suggested(val term: String) : SearchItem()
}
