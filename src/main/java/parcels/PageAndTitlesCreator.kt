/*
 * Rebuilds a Page or a StoryTitles from a Parcel, picked by the kind given at construction: 0
 * yields a Page and any other value a StoryTitles. Fields are read in a fixed order, so whatever
 * wrote the parcel must use the same sequence. Several optional fields are preceded by an int
 * flag, where 0 means null and the value is skipped. Nested types are read by their own CREATOR
 * objects, which consume their part of the same parcel.
 */
package parcels

import android.os.Parcel
import android.os.Parcelable

import app.settings.entities.ShareMethod

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.pages.EngagementData
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.pages.PageBackground
import com.torsano.domain.entities.stories.StoryTitles
import com.torsano.remote.ads.TrackingPixel

import types.PageType
import types.ReadStatus

class PageAndTitlesCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // A required string that is null makes `!!` throw NullPointerException, and an enum name
        // that does not match makes valueOf throw IllegalArgumentException.
        0 -> Page(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            type = PageType.valueOf(parcel.readString()!!),
            url = parcel.readString()!!,
            description = parcel.readString(),
            thumbnail = parcel.readString(),
            isTitlePageHidden = parcel.readInt() != 0,
            duration = parcel.readInt(),
            readStatus = ReadStatus.valueOf(parcel.readString()!!),
            showShareButton = parcel.readInt() != 0,
            shareButtonToggle = parcel.readInt() != 0,
            ctaButton = parcel.readString(),
            shareMethod = if (parcel.readInt() == 0) null else ShareMethod.valueOf(parcel.readString()!!),
            trackingPixels = parcel.readInt().let { size ->
                ArrayList<TrackingPixel>(size).apply {
                    // A count is read first and then that many pixels; a count of 0 gives an empty
                    // list, and a negative one makes the ArrayList constructor throw.
                    repeat(size) { add(TrackingPixel.CREATOR.createFromParcel(parcel)) }
                }
            },
            engagementData = EngagementData.CREATOR.createFromParcel(parcel),
            shareTitle = parcel.readString(),
            shareText = parcel.readString(),
            shareUrl = parcel.readString(),
            htmlAttributes = if (parcel.readInt() == 0) null else
                parcel.readInt().let { size ->
                    LinkedHashMap<String?, String?>(size).apply {
                        // Entries are read as key then value, and either may be null; a repeated
                        // key keeps its last value.
                        repeat(size) { put(parcel.readString(), parcel.readString()) }
                    }
                },
            pageBackground = if (parcel.readInt() == 0) null else PageBackground.CREATOR.createFromParcel(
                parcel
            ),
            liveUntil = if (parcel.readInt() == 0) null else parcel.readInt(),
            pageFooterLocation = parcel.readString(),
            markUnreadButtonSettings = if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(
                parcel
            )
        )

        else -> StoryTitles(
            shortDisplay = parcel.readString()!!,
            longDisplay = parcel.readString()!!,
            screenReader = parcel.readString()!!
        )
    }

    /**
     * Uses the same kind switch as createFromParcel, so the array element type matches the objects
     * it returns.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<Page>(size)
        else -> arrayOfNulls<StoryTitles>(size)
    }
}
