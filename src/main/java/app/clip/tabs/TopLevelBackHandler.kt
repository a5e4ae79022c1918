/*
 * Handles a back press by first letting the embedded listener consume it, then otherwise recording
 * BACK_BUTTON_TAPPED as the closed reason and dismissing with false.
 */
package app.clip.tabs

import app.clip.analytics.ClipTrackingState
import app.branetra.ClipKey
import clip.navigation.ActionResultCallback
import com.torsano.domain.entities.ClosedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import ui.common.TimeUtils

internal class TopLevelBackHandler(
    val embeddedClipsState: StorytellerEmbeddedClipsState?,
    val clipsConfig: ClipKey,
    val sheetState: ClipTrackingState,
    val onDismiss: ActionResultCallback,
) : Function0<Unit> {

    override fun invoke() {
        val state = embeddedClipsState
        // The listener gets a chance only when embedded state exists, top-level back is enabled,
        // and the config has no category.
        if (state != null && state.topLevelBack && clipsConfig.categoryId == null) {
            val listener = state.listener
            // If TimeUtils.isTrue reports the listener's result as true, the press is consumed and
            // no closed reason is set.
            if (TimeUtils.isTrue(listener?.onTopLevelBackPressed())) {
                return
            }
        }
        val reason = ClosedReason.BACK_BUTTON_TAPPED
        sheetState.closedReason = reason
        onDismiss(false)
    }
}
