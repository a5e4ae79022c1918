/*
 * Mutable analytics state for the clip screen: the two event loggers and the clip map are fixed at
 * construction, while the event data, ads and view providers start null and are set later.
 */
package app.clip.analytics

import activity.AdEventTracker
import activity.StorytellerClipEventLogger
import app.player.MultiValueProvider
import app.search.SearchArgsProvider
import com.torsano.domain.entities.ClosedReason
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

internal class ClipTrackingState(
    val clipAnalyticsManager: StorytellerClipEventLogger,
    val clipAdsAnalyticsManager: AdEventTracker,
    val clipsById: HashMap<*, *>?,
) {
    var eventData: ClipEventData? = null
    var adsState: SearchArgsProvider? = null

    var viewState: MultiValueProvider? = null

    val closedState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * This is the same MutableState object, so a write through either name is seen through both.
     */
    val closedStateRef: MutableState<Boolean> = closedState
    var closedReason: ClosedReason = ClosedReason.NAV_BUTTON_TAPPED
}
