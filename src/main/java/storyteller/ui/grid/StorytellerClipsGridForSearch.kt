/*
 * Wraps StorytellerEntryPoint as a non-scrollable search grid that shares its view model and takes
 * pagination, list state and offsets from the caller.
 */
package storyteller.ui.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.CategoryModel
import app.ui.tracking.StorytellerEntryPoint
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.list.StorytellerListViewDelegate

@Composable
fun StorytellerClipsGridForSearch(
    modifier: Modifier,
    pagination: GridScrollState,
    clips: StorytellerClipsDataModel,
    listDelegate: StorytellerListViewDelegate,
    isSearching: Boolean,
    searchQuery: CategoryModel?,
    listState: LazyListState,
    nestedScrollOffset: Float,
    shouldLoad: Boolean,
) {
    // Clicks open stories only while isSearching is true, and showList follows shouldLoad;
    // nestedScrollOffset is read as density-independent pixels, so 24f becomes a 24.dp top offset.
    StorytellerEntryPoint(
        state = pagination,
        dataModel = clips,
        isGrid = true,
        openStoryOnClick = isSearching,
        delegate = listDelegate,
        modifier = modifier.fillMaxWidth(1.0f),
        showList = shouldLoad,
        sharedViewModel = true,
        isScrollableGrid = false,
        searchInput = searchQuery,
        topOffset = nestedScrollOffset.dp,
        listState = listState
    )
}
