/*
 * Holds a Nimbus slot's id, unit, placement and AdFormat, with a refresh interval that may be
 * null.
 */
package ads.config3

data class NimbusAdConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val adType: AdFormat,
    val refreshInterval: Long?,
) : AdRequestInfo {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
