package storyteller.ui.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.CategoryModel
import app.ui.tracking.StorytellerEntryPoint
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * General clips grid; infinite scroll is always on, while interactivity and the optional category
 * come from the caller.
 */
@Composable
fun StorytellerClipsGrid(
    modifier: Modifier?,
    scrollState: GridScrollState?,
    storyModel: StorytellerClipsDataModel,
    interactive: Boolean,
    listener: StorytellerListViewDelegate,
    categoryModel: CategoryModel? = null,
    header: Boolean = true,
    footer: Boolean = true,
) {
    // No item spacing or search list state is passed, so the entry point's own defaults apply for
    // those; this version's entry point draws no header or footer, so those two flags go nowhere.
    StorytellerEntryPoint(
        state = scrollState ?: GridScrollState.gridState(null),
        dataModel = storyModel,
        isGrid = true,
        isScrollableGrid = true,
        showList = true,
        delegate = listener,
        modifier = (modifier ?: Modifier).fillMaxWidth(1.0f),
        openStoryOnClick = interactive,
        searchInput = categoryModel,
    )
}
