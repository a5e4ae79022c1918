package ads

/**
 * A native ad from the valuation engine.
 */
data class NativeAdContent(
    val id: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val callToActionText: String,
    val callToActionDescriptionText: String,
    val logoIconUrl: String,
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>,
    val source: String,
    val adChoiceUrl: String,
)
