package ads.config3

import ads.view.AdSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A sponsored-content MPU: the sponsor's image, title and link, and the tracker urls called on
 * impression and on click; shown at an MPU's size, 300 by 250 unless given.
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
    val height: Dp = AdSizes.mrecHeight.dp,
    val width: Dp = AdSizes.mrecWidth.dp,
) : AdCreative {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
