/*
 * Shows a full-size, non-interactive clips grid for one collection and passes the config's click,
 * load-failed and loaded callbacks to it through one listener object. The grid's scroll state is
 * fetched by a fixed id, not by the collection id. The listener's fourth callback scrolls that
 * state from a coroutine tied to this composition.
 */
package app.storyteller.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.Storyteller as ConfigHelper
import app.lambda.StorytellerListCallbacks
import app.storyteller5.StorytellerGridViewConfig
import kotlinx.coroutines.launch
import storyteller.ui.grid.GridScrollState
import storyteller.ui.grid.StorytellerClipsGrid

@Composable
fun StorytellerGridComponent(
    videoViewConfigData: StorytellerGridViewConfig,
) {
    val coroutineScope = rememberCoroutineScope()
    val state =  GridScrollState.gridState(id = "null" + "0")

    // Keyed on collectionId, so the callbacks object is rebuilt only when the collection changes.
    // New config lambdas that arrive with the same id are not picked up.
    val callbacks = remember(videoViewConfigData.collectionId) {
        StorytellerListCallbacks(
            videoViewConfigData.onGridItemClicked,
            videoViewConfigData.onGridItemsLoadFailed,
            videoViewConfigData.onGridItemsLoaded,
            { coroutineScope.launch { state.scrollAndNotify() } }
        )
    }

    val theme = ConfigHelper.theme
    // Rebuilt on every recomposition with the shared theme, dark style and square cells.
    // visibleTiles and offset are both zero here.
    val storytellerDataModel = StorytellerClipsDataModel(
        collection = videoViewConfigData.collectionId,
        theme = theme,
        uiStyle = StorytellerListViewStyle.DARK,
        visibleTiles = 0f,
        cellType = StorytellerListViewCellType.SQUARE,
        offset = 0
    )

    StorytellerClipsGrid(
        modifier = Modifier.fillMaxSize(),
        scrollState = state,
        storyModel = storytellerDataModel,
        interactive = false,
        listener = callbacks
    )
}
