/*
 * Forwards list load callbacks into a SearchFragment's search view model. A load start clears the
 * error flag. A finished load sets isSearching, records whether it failed and, only on success,
 * updates showNoResults. Tap and dismiss callbacks do nothing.
 */
package app.search

import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.ContentType
import com.torsano.ui.search.SearchFragment

class SearchListDelegate(val fragment: SearchFragment) : StorytellerListViewDelegate {

    override fun onDataLoadComplete(
        isRefresh: Boolean,
        error: StorytellerError?,
        itemCount: Int
    ) {
        val value = fragment.searchViewModel
        value.isSearching.value = true
        // On error the method returns early, so showNoResults keeps its previous value.
        if (error != null) {
            val value2 = fragment.searchViewModel
            value2.isError.value = true
            return
        }
        val value3 = fragment.searchViewModel
        value3.isError.value = false

        val value4 = fragment.searchViewModel
        val value5 = fragment.searchViewModel
        // Example: 5 items with a content type other than STORIES gives true; 0 items, or any
        // count with STORIES, gives false.
        val b2 = itemCount > 0 && value5.createRequest().filter.contentType != ContentType.STORIES
        value4.showNoResults.value = b2
    }

    override fun onDataLoadStarted() {
        val value = fragment.searchViewModel
        value.isError.value = false
    }

    override fun onTileTapped(tileType: StorytellerTileType) {
    }

    override fun onPlayerDismissed() {
    }
}
