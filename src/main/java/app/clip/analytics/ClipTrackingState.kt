package app.clip.analytics

import app.analytics.ClipAdsAnalyticsManager
import app.analytics.ClipAnalyticsManager
import app.player.MultiValueProvider
import app.search.SearchArgsProvider
import com.torsano.domain.entities.ClosedReason
import e0.MutableStateFactory
import e0.MutableStateFlow

internal class ClipTrackingState(
    val clipAnalyticsManager: ClipAnalyticsManager,
    val clipAdsAnalyticsManager: ClipAdsAnalyticsManager,
    val clipsById: HashMap<*, *>?,
) {
    var eventData: ClipEventData? = null
    var adsState: SearchArgsProvider? = null

    var viewState: MultiValueProvider? = null

    val closedState: MutableStateFlow<Boolean> = MutableStateFactory.mutableStateOf(false)
    /**
     * Same instance as closedState, not a copy; writes through either are seen by both.
     */
    val closedStateRef: MutableStateFlow<Boolean> = closedState
    /**
     * Default used until a different reason is assigned.
     */
    var closedReason: ClosedReason = ClosedReason.NAV_BUTTON_TAPPED
}
