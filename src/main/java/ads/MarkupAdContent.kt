package ads

/**
 * A markup ad from the valuation engine, with the ad slot it was fetched for.
 */
data class MarkupAdContent(
    val auctionId: String,
    val creativeId: String,
    val contentType: String,
    val height: Int,
    val width: Int,
    val isMraidAd: Boolean,
    val markup: String,
    val publisherName: String,
    val impressionTrackerMetadata: String,
    val adSlotId: String,
)
