/*
 * Holds an article card's display fields and nullable feed position, and passes its id and
 * impression and click tracker URLs up to ContentCard.
 */
package app.feed.model

data class ArticleFeedItemModel(
    override val id: String,
    val index: Int?,
    val title: String,
    val publisher: String,
    val imageUrl: String,
    val provider: String,
    val url: String,
    val categoryName: String,
    val publisherImageUrl: String,
    val layoutType: ImageSize,
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>,
) : ContentCard(
    id,
    impressionTrackerUrls,
    clickTrackerUrls,
)
