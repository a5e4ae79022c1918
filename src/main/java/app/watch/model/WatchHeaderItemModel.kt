/*
 * Describes one watch header item and passes its id up to NamedBase. Equality, hashing and
 * toString are written out by hand over all twelve fields, so two items built with the same values
 * match in sets and maps. It has no copy or component functions.
 */
package app.watch.model

// The constructor takes the index before the id; equality, hashing and
// toString still go through the fields with the id first.
class WatchHeaderItemModel(
    val index: Int?,
    override val id: String,
    val title: String,
    val videoUrl: String,
    val durationTime: String,
    val imageUrl: String,
    val provider: String,
    val publisherImageUrl: String,
    val publisher: String,
    val publishTime: String,
    val categoryImageUrl: String,
    val categoryName: String
) : NamedBase(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchHeaderItemModel) return false

        // A null index equals only another null index. Any field added to the constructor must be
        // added here and in hashCode, so that equal items keep hashing alike.
        return id == other.id &&
                index == other.index &&
                title == other.title &&
                videoUrl == other.videoUrl &&
                durationTime == other.durationTime &&
                imageUrl == other.imageUrl &&
                provider == other.provider &&
                publisherImageUrl == other.publisherImageUrl &&
                publisher == other.publisher &&
                publishTime == other.publishTime &&
                categoryImageUrl == other.categoryImageUrl &&
                categoryName == other.categoryName
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so swapping two fields' values
        // generally changes the result.
        var result = id.hashCode()
        // A null index contributes 0, which matches equals, where two nulls compare equal.
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + durationTime.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + publisherImageUrl.hashCode()
        result = 31 * result + publisher.hashCode()
        result = 31 * result + publishTime.hashCode()
        result = 31 * result + categoryImageUrl.hashCode()
        result = 31 * result + categoryName.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchHeaderItemModel(id=$id, index=$index, title=$title, videoUrl=$videoUrl, " +
                "durationTime=$durationTime, imageUrl=$imageUrl, provider=$provider, " +
                "publisherImageUrl=$publisherImageUrl, publisher=$publisher, publishTime=$publishTime, " +
                "categoryImageUrl=$categoryImageUrl, categoryName=$categoryName)"
    }
}
