/*
 * Holds one image feed card: its title, image, category, publisher icons, layout size and the
 * tracker URLs for impressions and clicks. The id and both tracker lists are also handed to the
 * ContentCard base. Equality and hashing are written out by hand over every constructor property
 * in declaration order. Two cards match only when all fields match, with lists compared element by
 * element.
 */
package app.feed.model

public data class GarretixFeedItemModel(
    override val id: String,
    val index: Int?,
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>,
    val title: String,
    val imageUrl: String,
    val categoryName: String,
    val publisherIcons: List<String>,
    val layoutType: ImageSize,
) : ContentCard(id, impressionTrackerUrls, clickTrackerUrls) {

    /**
     * These overrides replace the ones a data class would generate, so any new constructor
     * property must be added here and in hashCode, or equality will ignore it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarretixFeedItemModel) return false

        if (id != other.id) return false
        if (index != other.index) return false
        if (impressionTrackerUrls != other.impressionTrackerUrls) return false
        if (clickTrackerUrls != other.clickTrackerUrls) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (categoryName != other.categoryName) return false
        if (publisherIcons != other.publisherIcons) return false
        if (layoutType != other.layoutType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Int 0 hashes to 0, so index null and index 0 give the same term here; equals still tells
        // them apart.
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + impressionTrackerUrls.hashCode()
        result = 31 * result + clickTrackerUrls.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + publisherIcons.hashCode()
        result = 31 * result + layoutType.hashCode()
        return result
    }
}
