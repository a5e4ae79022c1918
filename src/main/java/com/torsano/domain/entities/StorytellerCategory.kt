package com.torsano.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.clip2.Clip
import com.torsano.remote.dtos.PlacementDto
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A category of stories or clips (a team, a show, a topic): its names, where it is placed, and
 * whether it can be followed and navigated to from a clip. FollowableCategoryDto makes it from the
 * API with no clips; the clips feed fills [clips] later and marks it [loading] meanwhile. User
 * activities carry it (UserActivity.currentCategory, categoryDetails) as JSON, without its action
 * and clips.
 */
@Serializable
data class StorytellerCategory(
    val name: String,
    val externalId: String? = null,
    val type: String? = null,
    val displayTitle: String? = null,
    val placement: PlacementDto? = null,
    val loading: Boolean = false,
    @Transient val action: Action? = null,
    val thumbnailUrl: String? = null,
    val isFollowable: Boolean = false,
    val availableForNavigation: Boolean = true,
    val showInClips: Boolean = false,
    @Transient val clips: List<Clip> = emptyList()
) : Parcelable {

    /** True for the placeholder category that stands for "no category". */
    val isEmpty: Boolean
        get() = this == EMPTY

    /** A category that is kept out of the clips' category lists. */
    val isHidden: Boolean
        get() = !showInClips

    /** Whether the user can follow this category. */
    fun isFollowableEnabled(): Boolean = isFollowable

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(externalId)
        out.writeString(type)
        out.writeString(displayTitle)
        out.writeParcelable(placement, flags)
        out.writeInt(if (loading) 1 else 0)
        out.writeParcelable(action, flags)
        out.writeString(thumbnailUrl)
        out.writeInt(if (isFollowable) 1 else 0)
        out.writeInt(if (availableForNavigation) 1 else 0)
        out.writeInt(if (showInClips) 1 else 0)
        out.writeTypedList(clips)
    }

    companion object {

        /** The placeholder for a clip or story that has no category. */
        @JvmField
        val EMPTY = StorytellerCategory(name = "")

        @JvmField
        val CREATOR: Parcelable.Creator<StorytellerCategory> = object : Parcelable.Creator<StorytellerCategory> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): StorytellerCategory = StorytellerCategory(
                name = parcel.readString().orEmpty(),
                externalId = parcel.readString(),
                type = parcel.readString(),
                displayTitle = parcel.readString(),
                placement = parcel.readParcelable(PlacementDto::class.java.classLoader),
                loading = parcel.readInt() != 0,
                action = parcel.readParcelable(Action::class.java.classLoader),
                thumbnailUrl = parcel.readString(),
                isFollowable = parcel.readInt() != 0,
                availableForNavigation = parcel.readInt() != 0,
                showInClips = parcel.readInt() != 0,
                clips = parcel.createTypedArrayList(Clip.CREATOR).orEmpty()
            )

            override fun newArray(size: Int): Array<StorytellerCategory?> = arrayOfNulls(size)
        }
    }
}
