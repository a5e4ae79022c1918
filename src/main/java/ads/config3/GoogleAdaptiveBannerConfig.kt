/*
 * Holds the settings for a Google banner slot, including a feed view type, and serves them through
 * the BannerAd and GoogleAdConfig getters, with the placement name doubling as the network name.
 */
package ads.config3

import app.feed.view.FeedViewType

internal data class GoogleAdaptiveBannerConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val adType: AdSdkProvider,
    val viewType: FeedViewType,
    private val height: Int = 50,
    private val width: Int = 320,
    val amazonSlotUUID: String? = null,
    val kvp: List<Pair<String, String>>,
) : BannerAd, GoogleAdConfig {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId

    override fun getHeight() = height

    override fun getWidth() = width

    override fun getSdkProvider() = adType

    /**
     * Returns the Amazon slot UUID as the click URL, so this is null when no UUID was given.
     */
    override fun getClickUrl() = amazonSlotUUID

    override fun getBiddingParams(): List<Pair<String, String>> = kvp
}
