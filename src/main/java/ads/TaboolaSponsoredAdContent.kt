package ads

/**
 * A Taboola sponsored ad from the valuation engine; publishTimestamp is in seconds.
 */
data class TaboolaSponsoredAdContent(
    val id: String,
    val title: String,
    val description: String,
    val publisherName: String,
    val imageUrl: String,
    val redirectionUrl: String,
    val publishTimestamp: Long,
    val category: TaboolaCategory,
    val taboolaSponsoredImpressionUrls: List<String>,
    val taboolaSponsoredClickUrls: List<String>,
    val adChoiceUrl: String,
)
