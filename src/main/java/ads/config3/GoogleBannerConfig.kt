/*
 * Holds a Google banner slot's settings and serves them through the BannerAd and GoogleAdConfig
 * getters; size defaults to 320 wide by 50 high.
 */
package ads.config3

internal data class GoogleBannerConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val adType: AdSdkProvider,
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
     * Always null, even when amazonSlotUUID is set, whereas the adaptive banner and MPU configs
     * return that UUID.
     */
    override fun getClickUrl(): String? = null

    override fun getBiddingParams(): List<Pair<String, String>> = kvp
}
