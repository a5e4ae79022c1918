package ads.config3

internal data class TaboolaSponsoredGroupItemConfig(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val extraParams: Map<String, String> = emptyMap()
) : AdCreative {
    override fun getNetworkName(): String = adPlacement
}
