/*
 * Renders stories as a search result row that always fills the width at a fixed 105 dp height,
 * whatever visible tile count the model carries.
 */
package app.ui.lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.CategoryModel
import app.ui.tracking.StorytellerEntryPoint
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.ui.list.StorytellerListViewDelegate

@Composable
fun StorytellerStoriesRowForSearch(
    modifier: Modifier,
    state: StorytellerListState?,
    model: StorytellerStoriesDataModel,
    delegate: StorytellerListViewDelegate,
    categoryModel: CategoryModel?,
    selectable: Boolean,
    animateItems: Boolean
) {
    val rowModifier = modifier
        .fillMaxWidth()
        .height(105.dp)
    // Unlike the other rows, the caller chooses whether items animate, and an extra positional
    // true follows that flag; a null state falls back to a freshly remembered one.
    StorytellerEntryPoint(
        state ?: rememberStorytellerListState(),
        model,
        false,
        selectable,
        delegate,
        rowModifier,
        animateItems,
        true,
        searchInput = categoryModel
    )
}
