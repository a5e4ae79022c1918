package ads.config3

/**
 * A sponsored-content MPU: the sponsor's image, title and link, and the tracker urls called on
 * impression and on click.
 */
internal data class SponsoredMpuConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val imageUrl: String,
    val title: String,
    val publisher: String,
    val clickUrl: String,
    val adChoicesClickUrl: String,
    val impressionEventUrls: List<String>,
    val clickEventUrls: List<String>,
) : AdCreative {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
