/*
 * Renders a Storyteller composable chosen by the runtime type of videoConfig.data: a row for
 * carousel config, a vertical-video screen for vertical-video config and a grid for grid config.
 * Each branch first checks Storyteller.isInitialized. If the SDK is not ready, the branch reports
 * a NOT_INITIALISED error through that config's own failure callback instead of composing
 * anything.
 */
package app.storyteller3

import androidx.compose.runtime.Composable
import app.markers.StorytellerVideoConfig
import app.storyteller.ui.StorytellerGridComponent
import app.storyteller.ui.StorytellerRowComponent
import app.storyteller.ui.StorytellerVerticalVideoScreen
import app.storyteller5.StorytellerCarouselViewConfigData as CarouselViewConfigData
import app.storyteller5.StorytellerError as StorytellerError2
import app.storyteller5.StorytellerGridViewConfig
import app.storyteller5.StorytellerVerticalVideoViewConfigData as VerticalVideoViewConfigData
import app.storyteller5.VideoLoadState
import app.ui3.ComposableHandler
import com.torsano.Storyteller

class VerticalVideoProviderImpl : ComposableHandler {
    @Composable
    override fun render(videoConfig: StorytellerVideoConfig) {
        // Any other data type matches no branch, so nothing is composed and no callback is
        // invoked.
        when (val marker = videoConfig.data) {
            is CarouselViewConfigData -> {
                if (!Storyteller.isInitialized) {
                    marker.onCarouselItemsLoadFailed.invoke(
                        StorytellerError2(
                            message = "Not Initialized",
                            errorType = VideoLoadState.NOT_INITIALISED,
                        ),
                    )
                    // Leaves render so that StorytellerRowComponent is skipped; the other two
                    // branches get the same effect with else.
                    return
                }
                StorytellerRowComponent(marker)
            }
            is VerticalVideoViewConfigData ->
                if (!Storyteller.isInitialized) {
                    // Vertical-video config reports through onFail, with the same message and
                    // error type as the other branches.
                    marker.onFail.invoke(
                        StorytellerError2(
                            message = "Not Initialized",
                            errorType = VideoLoadState.NOT_INITIALISED,
                        ),
                    )
                } else {
                    StorytellerVerticalVideoScreen(marker)
                }
            is StorytellerGridViewConfig ->
                if (!Storyteller.isInitialized) {
                    // The grid reports through its load-failed callback instead of rendering.
                    marker.onGridItemsLoadFailed.invoke(
                        StorytellerError2(
                            message = "Not Initialized",
                            errorType = VideoLoadState.NOT_INITIALISED,
                        ),
                    )
                } else {
                    StorytellerGridComponent(marker)
                }
        }
    }
}
