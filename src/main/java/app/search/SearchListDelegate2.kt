/*
 * Mirrors a search list's load lifecycle into SearchViewModel flags. A load start clears the error
 * flag. Completion sets isEmpty, sets isError from whether an error was passed, and on success
 * decides isLoadingMore. The tap and player-dismiss callbacks do nothing.
 */
package app.search

import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.ContentType
import com.torsano.ui.search.SearchFragment

@Suppress("EmptyFunctionBlock")
internal class SearchListDelegate2(private val fragment: SearchFragment) :
    StorytellerListViewDelegate {

    override fun onTileTapped(tileType: StorytellerTileType) {}

    override fun onDataLoadStarted() {
        fragment.searchViewModel.isError.value = false
    }

    override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, count: Int) {
        fragment.searchViewModel.isEmpty.value = true
        if (error != null) {
            fragment.searchViewModel.isError.value = true
        } else {
            fragment.searchViewModel.isError.value =
                false
            // More loading is flagged only for a non-empty result whose content type is not clips.
            // For example, count 5 with CLIPS gives false, and count 0 with any type gives false.
            fragment.searchViewModel.isLoadingMore.value =
                count > 0 && fragment.searchViewModel.createRequest().filter.contentType != ContentType.CLIPS
        }
    }

    override fun onPlayerDismissed() {}
}
