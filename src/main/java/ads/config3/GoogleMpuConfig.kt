/*
 * Holds a Google MPU slot's settings and serves them through the BannerAd and GoogleAdConfig
 * getters; the click URL is the Amazon slot UUID when one is given.
 */
package ads.config3

internal data class GoogleMpuConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val adType: AdSdkProvider,
    private val height: Int = 250,
    private val width: Int = 300,
    val amazonSlotUUID: String? = null,
    val kvp: List<Pair<String, String>>,
) : BannerAd, GoogleAdConfig {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId

    override fun getHeight() = height

    override fun getWidth() = width

    override fun getSdkProvider(): AdSdkProvider = adType

    override fun getClickUrl() = amazonSlotUUID

    override fun getBiddingParams(): List<Pair<String, String>> = kvp
}
