package ads.config3

/**
 * Taboola banner carrying only identifiers and the placement name.
 */
internal data class TaboolaSponsoredBannerConfig(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
) : AdCreative {
    override fun getNetworkName(): String = adPlacement
}
