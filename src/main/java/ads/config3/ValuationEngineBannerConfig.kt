package ads.config3

/**
 * Holds markup with its content type; height and width are required, with no defaults.
 */
internal data class ValuationEngineBannerConfig(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val markup: String,
    val contentType: String,
    val height: Int,
    val width: Int,
) : AdPlacement {
    override fun getNetworkName(): String = adPlacement
}
