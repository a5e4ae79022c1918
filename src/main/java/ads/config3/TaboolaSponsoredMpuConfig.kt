package ads.config3

/**
 * Taboola MPU carrying only identifiers and the placement name.
 */
internal data class TaboolaSponsoredMpuConfig(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String
) : AdCreative {
    override fun getNetworkName(): String = adPlacement
}
