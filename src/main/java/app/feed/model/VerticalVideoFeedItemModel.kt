/*
 * Holds one vertical video card: title, publisher, thumbnail image, provider, target url,
 * category, and impression and click tracker URLs. The id and both tracker lists are forwarded to
 * ContentCard. Hand-written equals and hashCode check all ten constructor properties in
 * declaration order and replace the data-class versions, so any new property must be added to
 * both.
 */
package app.feed.model

public data class VerticalVideoFeedItemModel(
    override val id: String,
    val index: Int?,
    val title: String,
    val publisher: String,
    val imageUrl: String,
    val provider: String,
    val url: String,
    val categoryName: String,
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>,
) : ContentCard(id, impressionTrackerUrls, clickTrackerUrls) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalVideoFeedItemModel) return false

        if (id != other.id) return false
        if (index != other.index) return false
        if (title != other.title) return false
        if (publisher != other.publisher) return false
        if (imageUrl != other.imageUrl) return false
        if (provider != other.provider) return false
        if (url != other.url) return false
        if (categoryName != other.categoryName) return false
        if (impressionTrackerUrls != other.impressionTrackerUrls) return false
        if (clickTrackerUrls != other.clickTrackerUrls) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each step is result = 31 * result + fieldHash; with index null the term is 0, so after
        // two fields result equals 31 * id.hashCode().
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + publisher.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + impressionTrackerUrls.hashCode()
        result = 31 * result + clickTrackerUrls.hashCode()
        return result
    }
}
