/*
 * Immutable screen state for the vertical video feed. Reducers produce new instances through copy,
 * changing fields such as the infobar, loading status or web view model. Only the web view model
 * and the saved Bundle may be null.
 */
package app.verticalvideo

import android.os.Bundle
import app.content.model.GamificationConfiguration
import app.device.LoadState
import app.feed6.NavigationBarModel
import app.webview6.VideoWebViewModel
import coordinator.EngagementHostViewState
import infobar.InfobarModel

internal data class VerticalVideoViewState(
    val infobarModel: InfobarModel,
    val navigationBarModel: NavigationBarModel,

    val engagementHostViewState: EngagementHostViewState,

    val placeholderGifUrl: String,

    val dataLoadingStatus: LoadState,

    val videoWebViewModel: VideoWebViewModel?,

    val gamificationConfiguration: GamificationConfiguration,
    val savedState: Bundle?,
)
