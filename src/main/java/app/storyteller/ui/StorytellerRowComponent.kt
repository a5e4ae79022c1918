/*
 * Shows a full-size horizontal clips row for one collection and passes the config's click and
 * failure callbacks to it through one listener object. Unlike the grid, the row's state is looked
 * up by the collection id. The loaded callback does nothing here. The row's visible tile count
 * comes from the carousel config.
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
import app.storyteller5.StorytellerCarouselViewConfigData as CarouselViewConfigData
import app.ui.lists.StorytellerClipsRow
import app.ui.lists.StorytellerListState
import app.ui.lists.rowState
import kotlinx.coroutines.launch

@Composable
fun StorytellerRowComponent(
    videoViewConfigData: CarouselViewConfigData,
) {
    val coroutineScope = rememberCoroutineScope()
    val state =  StorytellerListState.rowState(id = videoViewConfigData.collectionId)

    val callbacks = remember(videoViewConfigData.collectionId) {
        // Rebuilt only when collectionId changes. The failure wrapper forwards an error only when
        // it is non-null, and the loaded slot is an empty lambda.
        StorytellerListCallbacks(
            videoViewConfigData.onCarouselItemClicked,
            { error -> error?.let(videoViewConfigData.onCarouselItemsLoadFailed) },
            {},
            { coroutineScope.launch { state.scrollAndNotify() } }
        )
    }

    val theme = ConfigHelper.theme
    // The integer count becomes the float tile width, so a config of 3 gives 3.0f visible tiles.
    val storytellerDataModel = StorytellerClipsDataModel(
        collection = videoViewConfigData.collectionId,
        theme = theme,
        uiStyle = StorytellerListViewStyle.DARK,
        visibleTiles = videoViewConfigData.numItemsVisibleInCarousel.toFloat(),
        cellType = StorytellerListViewCellType.SQUARE,
        offset = 0
    )

    StorytellerClipsRow(
        modifier = Modifier.fillMaxSize(),
        state = state,
        model = storytellerDataModel,
        delegate = callbacks,
    )
}
