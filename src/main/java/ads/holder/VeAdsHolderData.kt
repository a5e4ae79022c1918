/*
 * Describes one ad holder stored in the shared cache, pairing its request config and lifecycle
 * state with the feed item and optional view it shows.
 */
package ads.holder

import ads.config3.AdRequestInfo
import ads.core.AdHolderData
import ads.core.AdState
import android.widget.FrameLayout
import app.feed.ads.SimpleFeedItem
import java.util.Date

data class VeAdsHolderData(
    val id: String,
    val adConfig: AdRequestInfo,
    override val state: AdState = AdState.CREATED,
    override val creationTimestamp: Long,
    val creativeId: String,
    val adItem: SimpleFeedItem?,
    val adView: FrameLayout?,
) : AdHolderData {
    /**
     * Uses the current clock time as creationTimestamp, an empty creativeId and no adView.
     */
    constructor(
        id: String,
        adConfig: AdRequestInfo,
        state: AdState = AdState.CREATED,
        adItem: SimpleFeedItem?
    ) : this(id, adConfig, state, Date().time, "", adItem, null)
}
