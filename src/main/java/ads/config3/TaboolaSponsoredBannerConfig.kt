/*
 * Holds a Taboola sponsored banner slot as just an id, unit id and placement name.
 */
package ads.config3

internal data class TaboolaSponsoredBannerConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
) : AdCreative {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
