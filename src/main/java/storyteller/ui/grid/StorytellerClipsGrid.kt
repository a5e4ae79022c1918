package storyteller.ui.grid

import androidx.compose.foundation.layout.d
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
    // No grid flag, item spacing or search list state is passed, so the entry point's own defaults
    // apply for those.
    StorytellerEntryPoint(
        scrollState = scrollState,
        storyModel = storyModel,
        infiniteScroll = true,
        header = header,
        storytellerListViewDelegate = listener,
        modifier = modifier.d(1.0f),
        footer = footer,
        interactive = interactive,
        categoryModel = categoryModel,
    )
}
