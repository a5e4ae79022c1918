/*
 * Renders a clips row through the shared Storyteller entry point, and uses a freshly remembered
 * list state when the caller passes null.
 */
package app.ui.lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.tracking.StorytellerEntryPoint
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.list.StorytellerListViewDelegate
import ui.common.applyIf

@Composable
fun StorytellerClipsRow(
    modifier: Modifier,
    state: StorytellerListState?,
    model: StorytellerClipsDataModel,
    delegate: StorytellerListViewDelegate,
    selectable: Boolean = true
) {
    val visibleTiles = model.visibleTiles
    // The fixed clip height applies only when visibleTiles is null or not above 0f: null or 0f
    // gets 105 dp, while 2.5f leaves the height to the rest of the modifier chain.
    StorytellerEntryPoint(
        state ?: rememberStorytellerListState(),
        model,
        false,
        selectable,
        delegate,
        modifier.applyIf(!(visibleTiles != null && visibleTiles > 0f), ClipsTileHeightModifier),
        true
    )
}
