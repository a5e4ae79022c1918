/*
 * Holds one clip's display, ad, social, navigation and tracking data and writes it to an Android
 * Parcel by hand. A Parcel carries no field names, so writeToParcel and ClipCreator must handle
 * the same fields in the same order with the same encodings. Nullable scalars and the map get a
 * leading 0/1 presence flag, and lists get a leading size.
 */
package app.clip2

import android.os.Parcel
import android.os.Parcelable
import app.settings.entities.ShareMethod
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.remote.ads.TrackingPixel
import model.PageType

/**
 * As a data class, equality compares every property, so a clip equals PLACEHOLDER only when all
 * its fields match.
 */
data class Clip(
    val id: String,
    val externalId: String? = null,
    val playcardUri: String,
    val uri: String,
    val thumbnails: Thumbnails,
    val title: String,
    val isAd: Boolean = false,
    val adId: String? = null,
    val adIndex: Int? = null,
    val likeCountText: String = "",
    val likeCount: Int = -1,
    val didLike: Boolean = false,
    val shareCountText: String = "",
    val shareCount: Int = -1,
    val sortOrder: Int = Int.MAX_VALUE,
    val shareMethod: ShareMethod = ShareMethod.LINK,
    val deepLink: String = "",
    val navigableCategories: List<String> = emptyList(),
    val supportsNavigation: Boolean = false,
    val primaryAction: Action? = null,
    val secondaryActions: List<Action> = emptyList(),
    val duration: Int? = null,
    val categories: List<StorytellerCategory> = emptyList(),
    val trackingPixels: List<TrackingPixel> = emptyList(),
    val isLive: Boolean = false,
    val customLiveChipText: String? = null,
    val isViewed: Boolean = false,
    val subtitleUrl: String = "",
    val metadata: Map<String, String>? = emptyMap(),
    val pageType: PageType = PageType.VIDEO,
    val shouldRequestAd: Boolean = false,
) : Parcelable {
    init {
        primaryAction?.url?.let { it.isBlank() }
        if (!equals(PLACEHOLDER)) {
            id.contains("placeholder", true)
        }
        secondaryActions.map { it.url ?: "" }
        secondaryActions.map { it.text ?: "" }
        secondaryActions.map { it.type.value }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(externalId)
        parcel.writeString(playcardUri)
        parcel.writeString(uri)
        thumbnails.writeToParcel(parcel, flags)
        parcel.writeString(title)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isAd) 1 else 0)
        parcel.writeString(adId)
        // Example: adIndex 3 writes 1 then 3, while null writes a single 0, so the reader knows
        // whether a second int follows.
        parcel.apply {
            if (adIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(adIndex)
            }
        }
        parcel.writeString(likeCountText)
        parcel.writeInt(likeCount)
        parcel.writeInt(if (didLike) 1 else 0)
        parcel.writeString(shareCountText)
        parcel.writeInt(shareCount)
        parcel.writeInt(sortOrder)
        // Enums are written by name, and the reader resolves them with valueOf, which throws for a
        // name the enum lacks.
        parcel.writeString(shareMethod.name)
        parcel.writeString(deepLink)
        parcel.writeStringList(navigableCategories)
        parcel.writeInt(if (supportsNavigation) 1 else 0)
        parcel.apply {
            if (primaryAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                primaryAction.writeToParcel(parcel, flags)
            }
        }
        // Each list is written as its size followed by its elements, which lets the reader build a
        // list of exactly that length.
        parcel.writeInt(secondaryActions.size)
        secondaryActions.forEach { it.writeToParcel(parcel, flags) }
        parcel.apply {
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration)
            }
        }
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(trackingPixels.size)
        trackingPixels.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeString(customLiveChipText)
        parcel.writeInt(if (isViewed) 1 else 0)
        parcel.writeString(subtitleUrl)
        // A null map writes 0; otherwise it writes 1, the entry count, then each key and value in
        // iteration order, so {"k": "v"} gives 1, 1, "k", "v".
        parcel.apply {
            if (metadata == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(metadata.size)
                metadata.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }
        parcel.writeString(pageType.name)
        parcel.writeInt(if (shouldRequestAd) 1 else 0)
    }

    /**
     * Reports no special objects, such as file descriptors, in the parcelled data.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Clip> = ClipCreator

        /**
         * Uses empty strings and a duration of -1 rather than null, so parcelling it writes a
         * present duration flag.
         */
        val PLACEHOLDER =
            Clip(
                id = "",
                playcardUri = "",
                uri = "",
                thumbnails = Thumbnails.EMPTY,
                title = "",
                duration = -1,
            )
    }
}
