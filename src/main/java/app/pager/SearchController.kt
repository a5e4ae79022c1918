package app.pager

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the story player's search query; StoryFragment re-checks the search button whenever a
 * query is set. Starts with none.
 */
class SearchController {
    val query = MutableStateFlow<String?>(null)
}
