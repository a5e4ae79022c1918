package storyteller.ui.grid

import androidx.compose.foundation.layout.d
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.CategoryModel
import app.ui.tracking.StorytellerEntryPoint
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * Grid variant for search results, always built as an infinitely scrolling, non-interactive grid.
 * The caller's LazyListState is passed through so the grid shares scrolling with the surrounding
 * search list.
 */
@Composable
fun StorytellerClipsGridForSearch(
    modifier: Modifier?,
    scrollState: GridScrollState? = rememberGridScrollState(),
    storyModel: StorytellerClipsDataModel,
    listener: StorytellerListViewDelegate,
    header: Boolean = true,
    categoryModel: CategoryModel?,
    searchLazyListState: LazyListState,
    itemSpacing: Float,
    footer: Boolean = true,
) {
    // grid = true and interactive = false are fixed here, unlike StorytellerClipsGrid, which
    // leaves both to the entry point's defaults or the caller.
    StorytellerEntryPoint(
        scrollState = scrollState,
        storyModel = storyModel,
        infiniteScroll = true,
        header = header,
        storytellerListViewDelegate = listener,
        modifier = modifier.d(1.0f),
        footer = footer,
        grid = true,
        interactive = false,
        categoryModel = categoryModel,
        itemSpacing = itemSpacing,
        searchLazyListState = searchLazyListState
    )
}
