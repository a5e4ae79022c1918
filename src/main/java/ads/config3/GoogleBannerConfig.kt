package ads.config3

/**
 * Fixed banner, 320x50 by default, with no view type.
 */
internal data class GoogleBannerConfig(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val adType: AdSdkProvider,
    override val height: Int = 50,
    override val width: Int = 320,
    val amazonSlotUUID: String? = null,
    val kvp: List<Pair<String, String>>,
) : BannerAd {
    override fun getNetworkName(): String = adPlacement

    override fun getSdkProvider() = adType

    /**
     * Always null here, even when amazonSlotUUID is set, unlike the adaptive and MPU configs.
     */
    override fun getClickUrl(): String? = null

    override fun getBiddingParams(): List<Pair<String, String>> = kvp
}
