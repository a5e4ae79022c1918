/*
 * Shows an embedded vertical clips pager for a collection, optionally starting at a given clip,
 * and keeps the screen awake while it is shown. A listener turns the pager's load results into the
 * config's onLoad or onFail calls and routes top-level back presses to onBack. The listener is
 * attached to the remembered pager state once, from a launched effect.
 */
package app.storyteller.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClips
import com.torsano.ui.compose.embedded.rememberStorytellerEmbeddedClipsState
import com.torsano.ui.pager.StorytellerClipsFragment
import com.torsano.Storyteller as ConfigHelper
import logging.Logger2 as AppLogger
import app.storyteller5.StorytellerError as StorytellerError2
import app.storyteller5.StorytellerVerticalVideoViewConfigData as VerticalVideoViewConfigData
import app.storyteller5.VideoLoadState
import app.video.screenwake.ScreenWakeLock

@Composable
fun StorytellerVerticalVideoScreen(verticalVideoViewConfigData: VerticalVideoViewConfigData) {
    // Keeps the display awake for as long as this screen is in composition.
    ScreenWakeLock.keepScreenOn(currentComposer, 0)
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Remembered without keys, so the listener captures the first config it sees and keeps
        // calling that config's lambdas after recompositions.
        val listener = remember {
            object : StorytellerClipsFragment.Listener {
                override fun onDataLoadStarted() {
                    // NO OP
                }

                override fun onDataLoadComplete(
                    isSuccess: Boolean,
                    error: StorytellerError?,
                    dataCount: Int
                ) {
                    // A successful load with zero items counts as a failure. For example,
                    // isSuccess=true with dataCount=0 gives the message "dataCount is 0" and
                    // NO_VIDEO, while isSuccess=false gives ERROR with the error's message
                    // embedded, which reads "null" when error is null.
                    if (isSuccess && dataCount != 0) {
                        verticalVideoViewConfigData.onLoad()
                    } else {
                        val message = if (isSuccess) "dataCount is 0" else "of error ${error?.message} "
                        AppLogger.tag("StorytellerVideoLib")
                        AppLogger.log("onDataLoadComplete: calling onFail because $message")
                        verticalVideoViewConfigData.onFail(
                            StorytellerError2(
                                message = message,
                                errorType = if (isSuccess) {
                                    VideoLoadState.NO_VIDEO
                                } else {
                                    VideoLoadState.ERROR
                                }
                            )
                        )
                    }
                }

                /**
                 * Returning true marks the back press as handled, so the pager does no back
                 * handling of its own after onBack runs.
                 */
                override fun onTopLevelBackPressed(): Boolean {
                    verticalVideoViewConfigData.onBack()
                    return true
                }
            }
        }
        val uiTheme = ConfigHelper.theme
        val state =
            rememberStorytellerEmbeddedClipsState(
                collectionId = verticalVideoViewConfigData.collectionId,
                topLevelBack = true,
                clipId = verticalVideoViewConfigData.firstClipId,
                clipsTheme = uiTheme,
            )
        // Keyed on Unit, so the effect runs once when the screen enters composition and does not
        // reattach the listener on recomposition.
        LaunchedEffect(key1 = Unit) {
            state.setListener(listener)
        }
        StorytellerEmbeddedClips(state = state, modifier = Modifier)
    }
}
