/*
 * Holds a Taboola sponsored group item slot's id, unit id and placement name.
 */
package ads.config3

internal data class TaboolaSponsoredGroupItemConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val extraParams: Map<String, String> = emptyMap()
) : AdCreative {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
