/*
 * Holds a Google native ad slot's settings for a feed view, with the corner for the ad-choice
 * badge and a flag for requesting display ads.
 */
package ads.config3

import app.feed.view.FeedViewType
import app.feed.view.ScreenCorner

/**
 * It implements AdDetails rather than BannerAd, so it carries no size or click URL, only id, unit,
 * provider and bidding pairs.
 */
internal data class GoogleNativeConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val adType: AdSdkProvider,
    val viewType: FeedViewType,
    val adChoicePlacement: ScreenCorner,
    val requestDisplayAds: Boolean,
    val kvp: List<Pair<String, String>>
) : AdDetails, GoogleAdConfig {

    override fun getNetworkName(): String = adPlacement


    override fun getId() = id


    override fun getAdUnitId() = adUnitId

    override fun getSdkProvider(): AdSdkProvider = adType

    override fun getBiddingParams(): List<Pair<String, String>> = kvp
}
