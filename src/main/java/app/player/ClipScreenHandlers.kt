package app.player

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import app.branetra.ClipModel

/** Told when a follow of the clip's category is done. */
typealias CategoryFollowHandler = () -> Unit

/** The clip list's controls slot under the clip (for example its seek bar). */
typealias ClipControls = @Composable () -> Unit

/** What the per-clip screen reports for analytics. */
interface ClipAnalytics {
    fun onVisibilityChanged(clip: ClipModel, isVisible: Boolean, state: Lifecycle.State)
    fun onPaused(clip: ClipModel)
    fun onAdPaused(clip: ClipModel)
}
