package storyteller.ui.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.tracking.StorytellerEntryPoint
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * Stories grid (StorytellerStoriesGridView); like StorytellerClipsGrid, it scrolls by itself only when
 * the view allows it.
 */
@Composable
fun StorytellerStoriesGrid(
    modifier: Modifier,
    state: GridScrollState,
    model: StorytellerStoriesDataModel,
    scrollEnabled: Boolean,
    delegate: StorytellerListViewDelegate,
) {
    StorytellerEntryPoint(
        state = state,
        dataModel = model,
        isGrid = true,
        isScrollableGrid = scrollEnabled,
        showList = true,
        delegate = delegate,
        modifier = modifier.fillMaxWidth(1.0f),
        openStoryOnClick = true,
    )
}
