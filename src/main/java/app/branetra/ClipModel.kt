/*
 * Holds one clip's data as an immutable data class, plus mutable fields for selection, position,
 * playback and error state that are left out of equality, hashing and toString. The hand-written
 * equals, hashCode and toString cover only the constructor properties, so two clips that differ
 * only in that mutable state compare equal. The companion offers ready-made instances: a preview
 * clip, six placeholders copied from it, and an empty clip.
 */
package app.branetra

import activity.PlaybackTiming
import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.ads.StandardAdMetaData
import com.torsano.remote.ads.TrackingPixel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import model.PageType

/**
 * Model of a single clip.
 */
data class ClipModel(
    val id: String,
    val adId: String? = null,
    val externalId: String,
    val title: String,
    val playcardUrl: String,
    val url: String,
    val isAd: Boolean,
    val isLive: Boolean,
    val customLiveChipText: String? = null,
    val supportsNavigation: Boolean = false,
    val sortOrder: Int = Int.MAX_VALUE,
    val categoryDestinations: ImmutableList<CategoryDestination> = persistentListOf(),
    val isViewed: Boolean = false,
    val categories: List<StorytellerCategory>,
    val adRelatedId: String? = null,
    val standardAdMetaData: StandardAdMetaData? = null,
    val thumbnails: ThumbnailsModel,
    val likeCount: Int = 0,
    val shareCount: Int = 0,
    val shareDeepLink: String = "",
    val subtitleUrl: String? = null,
    val primaryAction: Action? = null,
    val secondaryActions: ImmutableList<Action> = persistentListOf(),
    val duration: Int? = null,
    val navigableCategories: List<String> = emptyList(),
    val metadata: Map<String, String>? = emptyMap(),
    val trackingPixels: List<TrackingPixel> = emptyList(),
    val pageType: PageType = PageType.VIDEO,
    val collectionId: String = "",
    val eyebrow: String?,
) {

    /**
     * Mutable and outside equals/hashCode, so changing it never changes the hash of a clip held in
     * a hash-based set or map. copy() does not carry it over: the new instance starts again at
     * false.
     */
    var isSelected: Boolean = false

    var position: Int = 0

    /**
     * Stays null until a caller assigns it; like the other body fields, it is reset to its default
     * by copy().
     */
    var lastWatchedSecond: Int? = null

    var lastError: String? = null

    var playbackState: PlaybackTiming? = null

    /**
     * Computed once when the object is built and not recomputed afterwards. It is the first
     * category whose showInClips is true, or null if none is; e.g. categories [a(false), b(true),
     * c(true)] gives b.
     */
    val firstClipCategory: StorytellerCategory? = categories.find { category -> category.showInClips }
    /**
     * Always agrees with firstClipCategory: true exactly when that field is non-null, so an empty
     * categories list gives false.
     */
    val hasClipCategory: Boolean = categories.any { category -> category.showInClips }

    /**
     * Starts at 1 rather than 0, and is not part of equality.
     */
    var counter: Int = 1

    /**
     * The safe calls make a null standardAdMetaData return false. Otherwise it is true if either
     * the native or the banner ad is present.
     */
    fun hasAdData(): Boolean {
        return standardAdMetaData?.nativeAd != null || standardAdMetaData?.bannerAd != null
    }

    /**
     * Compares every constructor property in declaration order and returns false at the first
     * mismatch. The mutable body fields are never compared, and the derived category fields need
     * no check because they follow from categories.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipModel) return false
        if (id != other.id) return false
        if (adId != other.adId) return false
        if (externalId != other.externalId) return false
        if (title != other.title) return false
        if (playcardUrl != other.playcardUrl) return false
        if (url != other.url) return false
        if (isAd != other.isAd) return false
        if (isLive != other.isLive) return false
        if (customLiveChipText != other.customLiveChipText) return false
        if (supportsNavigation != other.supportsNavigation) return false
        if (sortOrder != other.sortOrder) return false
        if (categoryDestinations != other.categoryDestinations) return false
        if (isViewed != other.isViewed) return false
        if (categories != other.categories) return false
        if (adRelatedId != other.adRelatedId) return false
        if (standardAdMetaData != other.standardAdMetaData) return false
        if (thumbnails != other.thumbnails) return false
        if (likeCount != other.likeCount) return false
        if (shareCount != other.shareCount) return false
        if (shareDeepLink != other.shareDeepLink) return false
        if (subtitleUrl != other.subtitleUrl) return false
        if (primaryAction != other.primaryAction) return false
        if (secondaryActions != other.secondaryActions) return false
        if (duration != other.duration) return false
        if (navigableCategories != other.navigableCategories) return false
        if (metadata != other.metadata) return false
        if (trackingPixels != other.trackingPixels) return false
        if (pageType != other.pageType) return false
        if (collectionId != other.collectionId) return false
        if (eyebrow != other.eyebrow) return false
        return true
    }

    /**
     * Must stay in step with equals: any property added there must be folded in here too. Each
     * step multiplies by 31 and adds the next hash, with null as 0 and booleans as 1 or 0. Int
     * arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (adId?.hashCode() ?: 0)
        result = 31 * result + (externalId.hashCode())
        result = 31 * result + (title.hashCode())
        result = 31 * result + (playcardUrl.hashCode())
        result = 31 * result + (url.hashCode())
        result = 31 * result + (if (isAd) 1 else 0)
        result = 31 * result + (if (isLive) 1 else 0)
        result = 31 * result + (customLiveChipText?.hashCode() ?: 0)
        result = 31 * result + (if (supportsNavigation) 1 else 0)
        result = 31 * result + (sortOrder.hashCode())
        result = 31 * result + (categoryDestinations.hashCode())
        result = 31 * result + (if (isViewed) 1 else 0)
        result = 31 * result + (categories.hashCode())
        result = 31 * result + (adRelatedId?.hashCode() ?: 0)
        result = 31 * result + (standardAdMetaData?.hashCode() ?: 0)
        result = 31 * result + (thumbnails.hashCode())
        result = 31 * result + (likeCount.hashCode())
        result = 31 * result + (shareCount.hashCode())
        result = 31 * result + (shareDeepLink.hashCode())
        result = 31 * result + (subtitleUrl?.hashCode() ?: 0)
        result = 31 * result + (primaryAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryActions.hashCode())
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (navigableCategories.hashCode())
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (trackingPixels.hashCode())
        result = 31 * result + (pageType.hashCode())
        result = 31 * result + (collectionId.hashCode())
        result = 31 * result + (eyebrow?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints constructor properties only, so selection, position and playback state never appear
     * in logs.
     */
    override fun toString(): String {
        return "ClipModel(id=$id, adId=$adId, externalId=$externalId, title=$title, playcardUrl=$playcardUrl, url=$url, isAd=$isAd, isLive=$isLive, customLiveChipText=$customLiveChipText, supportsNavigation=$supportsNavigation, sortOrder=$sortOrder, categoryDestinations=$categoryDestinations, isViewed=$isViewed, categories=$categories, adRelatedId=$adRelatedId, standardAdMetaData=$standardAdMetaData, thumbnails=$thumbnails, likeCount=$likeCount, shareCount=$shareCount, shareDeepLink=$shareDeepLink, subtitleUrl=$subtitleUrl, primaryAction=$primaryAction, secondaryActions=$secondaryActions, duration=$duration, navigableCategories=$navigableCategories, metadata=$metadata, trackingPixels=$trackingPixels, pageType=$pageType, collectionId=$collectionId, eyebrow=$eyebrow)"
    }

    companion object {

        /**
         * Shared singleton: its mutable fields are the same object for every caller, so setting
         * isSelected or position on it is seen everywhere. sortOrder 0 overrides the Int.MAX_VALUE
         * default.
         */
        @JvmField
        val PREVIEW = ClipModel(
            id = "preview",
            externalId = "",
            title = "Preview",
            playcardUrl = "",
            url = "",
            isAd = false,
            isLive = false,
            sortOrder = 0,
            categories = listOf(StorytellerCategory.EMPTY),
            thumbnails = ThumbnailsModel(),
            eyebrow = null
        )

        /**
         * Builds six clips with ids "placeholder 0" to "placeholder 5". Because the ids differ,
         * the placeholders are unequal to each other and to PREVIEW, while every other property
         * matches PREVIEW. Their mutable fields start at defaults, because copy() does not carry
         * them over.
         */
        @JvmField
        val PLACEHOLDERS = List(6) { index ->
            PREVIEW.copy(
                id = "placeholder $index",
            )
        }

        /**
         * With empty categories, firstClipCategory is null and hasClipCategory is false. Like
         * PREVIEW, this is one shared instance whose mutable fields every caller sees.
         */
        @JvmField
        val EMPTY = ClipModel(
            id = "",
            externalId = "",
            title = "",
            playcardUrl = "",
            url = "",
            isAd = false,
            isLive = false,
            sortOrder = 0,
            categories = emptyList(),
            thumbnails = ThumbnailsModel(),
            eyebrow = null
        )
    }
}
