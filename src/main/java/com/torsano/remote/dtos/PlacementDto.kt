/*
 * Holds a placement's title and code, for kotlinx.serialization and for passing between Android
 * components as a Parcelable.
 */
package com.torsano.remote.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PlacementDto(
    val title: String = "",
    val code: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order matters: the creator must read title, then code.
        out.writeString(title)
        out.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacementDto> = PlacementDtoCreator()
    }
}
