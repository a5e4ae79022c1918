/*
 * Renders a stories row through the shared Storyteller entry point and passes the optional
 * category model on as search input.
 */
package app.ui.lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.CategoryModel
import app.ui.tracking.StorytellerEntryPoint
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.ui.list.StorytellerListViewDelegate
import ui.common.applyIf

/**
 * state defaults to a remembered state, yet an explicit null still falls back to a fresh
 * remembered state in the call below.
 */
@Composable
fun StorytellerStoriesRow(
    modifier: Modifier,
    state: StorytellerListState? = rememberStorytellerListState(),
    model: StorytellerStoriesDataModel,
    delegate: StorytellerListViewDelegate,
    categoryModel: CategoryModel? = null,
    selectable: Boolean = true
) {
    val visibleTiles = model.visibleTiles
    StorytellerEntryPoint(
        state ?: rememberStorytellerListState(),
        model,
        false,
        selectable,
        delegate,
        modifier.applyIf(!(visibleTiles != null && visibleTiles > 0f), TileHeightModifier),
        true,
        searchInput = categoryModel
    )
}
