package ads.config3

import app.feed.view.FeedViewType

/**
 * Adaptive banner placement; height and width default to 320x50, and viewType selects the feed
 * view it renders into.
 */
internal data class GoogleAdaptiveBannerConfig(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val adType: AdSdkProvider,
    val viewType: FeedViewType,
    override val height: Int = 50,
    override val width: Int = 320,
    val amazonSlotUUID: String? = null,
    val kvp: List<Pair<String, String>>,
) : BannerAd {
    override fun getNetworkName(): String = adPlacement

    override fun getSdkProvider() = adType

    /**
     * The click URL reports amazonSlotUUID, so it is null when no slot is configured.
     */
    override fun getClickUrl() = amazonSlotUUID

    override fun getBiddingParams(): List<Pair<String, String>> = kvp
}
