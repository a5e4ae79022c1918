/*
 * Holds a valuation engine banner as ready markup with its content type and a required height and
 * width, which have no defaults here.
 */
package ads.config3

internal data class ValuationEngineBannerConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val markup: String,
    val contentType: String,
    val height: Int,
    val width: Int,
) : AdPlacement {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
