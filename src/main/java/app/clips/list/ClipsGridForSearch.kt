package app.clips.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.search.CategoryModel
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.list.StorytellerListViewDelegate
import storyteller.ui.grid.GridScrollState
import storyteller.ui.grid.StorytellerClipsGridForSearch

/** The clips grid of a category's search, laid out in the caller's list and opening a clip on tap. */
@Composable
fun ClipsGridForSearch(
    modifier: Modifier,
    dataModel: StorytellerClipsDataModel,
    listViewDelegate: StorytellerListViewDelegate,
    searchInput: CategoryModel,
    listState: LazyListState,
    scrollWeight: Float,
) {
    StorytellerClipsGridForSearch(
        modifier, remember { GridScrollState() }, dataModel, listViewDelegate,
        isSearching = true, searchQuery = searchInput, listState = listState,
        nestedScrollOffset = scrollWeight, shouldLoad = true,
    )
}
