/*
 * Holds one clip's data as an immutable record: identifiers, display text, URLs, category lists,
 * viewing and live flags, counters, actions, optional metadata and a collection id. The generated
 * equals, hashCode and toString are replaced by hand-written ones that still cover all 23
 * properties in declaration order. Two instances are therefore equal exactly when every property
 * matches, and equal instances hash alike.
 */
package app.clip

import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.Action
import com.torsano.remote.dtos.FollowableCategoryDto

/**
 * As a data class it still gets copy and componentN functions from the primary constructor; only
 * the three members below are written out by hand.
 */
data class ClipEntity(
    val id: String,
    val externalId: String,
    val title: String,
    val playcardUrl: String,
    val url: String,
    val followableCategories: List<FollowableCategoryDto>,
    val supportsNavigation: Boolean,
    val sortOrder: Int,
    val isLive: Boolean,
    val customLiveChipText: String?,
    val isViewed: Boolean,
    val thumbnails: ThumbnailsModel,
    val likeCount: Int,
    val shareCount: Int,
    val shareDeepLink: String,
    val subtitleUrl: String?,
    val primaryAction: Action?,
    val secondaryActions: List<Action>,
    val duration: Int?,
    val navigableCategories: List<String>,
    val metadata: Map<String, String?>?,
    val collectionId: String,
    val eyebrow: String?,
) {
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: comparing an instance with itself returns true without checking any
        // property.
        if (this === other) return true
        // Null and any other type fail here; data classes cannot be open, so no subclass can make
        // the comparison asymmetric.
        if (other !is ClipEntity) return false
        val d: ClipEntity = other
        // Each check returns false at the first mismatch, so later properties are compared only
        // when all earlier ones match.
        if (this.id != d.id) return false
        if (this.externalId != d.externalId) return false
        if (this.title != d.title) return false
        if (this.playcardUrl != d.playcardUrl) return false
        if (this.url != d.url) return false
        // List equality is element-wise and order-sensitive, so the same categories in a different
        // order make the clips unequal.
        if (this.followableCategories != d.followableCategories) return false
        if (this.supportsNavigation != d.supportsNavigation) return false
        if (this.sortOrder != d.sortOrder) return false
        if (this.isLive != d.isLive) return false
        if (this.customLiveChipText != d.customLiveChipText) return false
        if (this.isViewed != d.isViewed) return false
        if (this.thumbnails != d.thumbnails) return false
        if (this.likeCount != d.likeCount) return false
        if (this.shareCount != d.shareCount) return false
        if (this.shareDeepLink != d.shareDeepLink) return false
        if (this.subtitleUrl != d.subtitleUrl) return false
        if (this.primaryAction != d.primaryAction) return false
        if (this.secondaryActions != d.secondaryActions) return false
        if (this.duration != d.duration) return false
        if (this.navigableCategories != d.navigableCategories) return false
        // Two null maps are equal, but a null map never equals an empty one.
        if (this.metadata != d.metadata) return false
        if (this.collectionId != d.collectionId) return false
        // The last property's comparison is returned directly instead of needing another
        // early-exit test.
        return this.eyebrow == d.eyebrow
    }

    /**
     * Folds each property into the running value with multiplier 31, in the same order that equals
     * checks them. Every property used by equals is included, so equal clips always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode() // Start with the hash of 'id'
        result = 31 * result + externalId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + playcardUrl.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + followableCategories.hashCode()
        // Booleans contribute 1 for true and 0 for false; the contribution is then multiplied by
        // 31 once for each later step.
        result = 31 * result + (if (supportsNavigation) 1 else 0)
        result = 31 * result + sortOrder.hashCode()
        result = 31 * result + (if (isLive) 1 else 0)
        // A null nullable property adds 0, so null and a value whose hash is 0 give the same
        // result here, which hash codes allow.
        result = 31 * result + (customLiveChipText?.hashCode() ?: 0)
        result = 31 * result + (if (isViewed) 1 else 0)
        result = 31 * result + thumbnails.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + shareCount.hashCode()
        result = 31 * result + shareDeepLink.hashCode()
        result = 31 * result + (subtitleUrl?.hashCode() ?: 0)
        result = 31 * result + (primaryAction?.hashCode() ?: 0)
        result = 31 * result + secondaryActions.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + navigableCategories.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + collectionId.hashCode()
        result = 31 * result + (eyebrow?.hashCode() ?: 0)
        // Int arithmetic wraps silently on overflow, so the result may be negative.
        return result
    }

    /**
     * Builds text shaped like a generated data-class toString, ClipEntity(id=..., ...,
     * eyebrow=...), listing every property; null values print as null.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("ClipEntity(id=")
            .append(this.id)
            .append(", externalId=")
            .append(this.externalId)
            .append(", title=")
            .append(this.title)
            .append(", playcardUrl=")
            .append(this.playcardUrl)
            .append(", url=")
            .append(this.url)
            .append(", followableCategories=")
            .append(this.followableCategories)
            .append(", supportsNavigation=")
            .append(this.supportsNavigation)
            .append(", sortOrder=")
            .append(this.sortOrder)
            .append(", isLive=")
            .append(this.isLive)
            .append(", customLiveChipText=")
            .append(this.customLiveChipText)
            .append(", isViewed=")
            .append(this.isViewed)
            .append(", thumbnails=")
            .append(this.thumbnails)
            .append(", likeCount=")
            .append(this.likeCount)
            .append(", shareCount=")
            .append(this.shareCount)
            .append(", shareDeepLink=")
            .append(this.shareDeepLink)
            .append(", subtitleUrl=")
            .append(this.subtitleUrl)
            .append(", primaryAction=")
            .append(this.primaryAction)
            .append(", secondaryActions=")
            .append(this.secondaryActions)
            .append(", duration=")
            .append(this.duration)
            .append(", navigableCategories=")
            .append(this.navigableCategories)
            .append(", metadata=")
            .append(this.metadata)
            .append(", collectionId=")
            .append(this.collectionId)
            .append(", eyebrow=")
        // The closing parenthesis is appended after the last value, finishing the chain begun
        // above.
        sb.append(this.eyebrow).append(')')
        return sb.toString()
    }
}
