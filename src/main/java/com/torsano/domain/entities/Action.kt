package com.torsano.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.settings.entities.ActionType

/**
 * An action of a page, clip or ad: what it opens ([type]) and where. Web and store actions carry a
 * url or a Play Store bundle id, sheet actions a sheet, story and clip actions the ids they open.
 * ActionDto.toAction makes it from the API; it travels in parcels with the clip that holds it.
 */
data class Action(
    val id: String? = null,
    val type: ActionType,
    val url: String? = null,
    val text: String? = null,
    val playStoreBundleId: String? = null,
    val sheetId: String? = null,
    val sheetSize: Int? = null,
    val sheetTitle: String? = null,
    val storyId: String? = null,
    val storyCategoryId: String? = null,
    val clipId: String? = null,
    val clipCollectionId: String? = null,
    val withSheet: Boolean = false
) : Parcelable {

    /** The label shown for the action; the same as [text]. */
    val title: String?
        get() = text

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type.name)
        out.writeString(url)
        out.writeString(text)
        out.writeString(playStoreBundleId)
        out.writeString(sheetId)
        out.writeValue(sheetSize)
        out.writeString(sheetTitle)
        out.writeString(storyId)
        out.writeString(storyCategoryId)
        out.writeString(clipId)
        out.writeString(clipCollectionId)
        out.writeInt(if (withSheet) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action = Action(
                id = parcel.readString(),
                type = ActionType.valueOf(parcel.readString()!!),
                url = parcel.readString(),
                text = parcel.readString(),
                playStoreBundleId = parcel.readString(),
                sheetId = parcel.readString(),
                sheetSize = parcel.readValue(Int::class.java.classLoader) as Int?,
                sheetTitle = parcel.readString(),
                storyId = parcel.readString(),
                storyCategoryId = parcel.readString(),
                clipId = parcel.readString(),
                clipCollectionId = parcel.readString(),
                withSheet = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }

        /** The same action, stamped with the id of the clip it was tapped on. */
        fun withId(action: Action, clipId: String): Action = action.copy(clipId = clipId)
    }
}
