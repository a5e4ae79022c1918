package ads.config3

/**
 * A slot whose ad is fetched later: only the slot's identity and the format it will hold.
 */
internal data class PlaceholderConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val adType: AdFormat,
) : AdPlacement {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
