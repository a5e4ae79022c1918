/*
 * Rebuilds a Clip from a Parcel by reading values in exactly the order Clip.writeToParcel writes
 * them. Kotlin evaluates named arguments in the order they are written, so the argument list
 * itself fixes the read order, and moving one line shifts every later read.
 */
package app.clip2

import android.os.Parcel
import android.os.Parcelable
import app.settings.entities.ShareMethod
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.remote.ads.TrackingPixel
import kotlinx.parcelize.parcelableCreator
import model.PageType

object ClipCreator : Parcelable.Creator<Clip> {
    /**
     * Strings for non-null properties are asserted with !!, so a null there throws a
     * NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel) =
        Clip(
            id = parcel.readString()!!,
            externalId = parcel.readString(),
            playcardUri = parcel.readString()!!,
            uri = parcel.readString()!!,
            thumbnails = parcelableCreator<Thumbnails>().createFromParcel(parcel),
            title = parcel.readString()!!,
            isAd = parcel.readInt() != 0,
            adId = parcel.readString(),
            adIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
            likeCountText = parcel.readString()!!,
            likeCount = parcel.readInt(),
            didLike = parcel.readInt() != 0,
            shareCountText = parcel.readString()!!,
            shareCount = parcel.readInt(),
            sortOrder = parcel.readInt(),
            shareMethod = ShareMethod.valueOf(parcel.readString()!!),
            deepLink = parcel.readString()!!,
            navigableCategories = parcel.createStringArrayList()!!,
            supportsNavigation = parcel.readInt() != 0,
            primaryAction = if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            secondaryActions =
                List(parcel.readInt()) {
                    // Runs once per element after the size int is read, consuming one Action each
                    // time; a size of 0 reads nothing more.
                    Action.CREATOR.createFromParcel(parcel)
                },
            duration = if (parcel.readInt() == 0) null else parcel.readInt(),
            categories =
                List(parcel.readInt()) {
                    StorytellerCategory.CREATOR.createFromParcel(parcel)
                },
            trackingPixels =
                List(parcel.readInt()) {
                    TrackingPixel.CREATOR.createFromParcel(parcel)
                },
            isLive = parcel.readInt() != 0,
            customLiveChipText = parcel.readString(),
            isViewed = parcel.readInt() != 0,
            subtitleUrl = parcel.readString()!!,
            metadata =
                if (parcel.readInt() == 0) {
                    // A presence flag of 0 means the writer had a null map, so null is restored
                    // rather than an empty map.
                    null
                } else {
                    val size = parcel.readInt()
                    // A LinkedHashMap pre-sized to the count keeps entries in the order they were
                    // written.
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            // The key is read before the value, matching the writer's
                            // key-then-value pairs.
                            put(
                                parcel.readString()!!,
                                parcel.readString()!!,
                            )
                        }
                    }
                },
            pageType = PageType.valueOf(parcel.readString()!!),
            shouldRequestAd = parcel.readInt() != 0,
        )

    /**
     * Returns an array of the requested length with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<Clip>(size)
}
