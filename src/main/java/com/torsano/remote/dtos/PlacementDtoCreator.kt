package com.torsano.remote.dtos

import android.os.Parcel
import android.os.Parcelable

class PlacementDtoCreator : Parcelable.Creator<PlacementDto> {

    override fun createFromParcel(parcel: Parcel): PlacementDto {
        // Reads title then code: the order PlacementDto.writeToParcel writes them.
        return PlacementDto(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PlacementDto?> {
        return arrayOfNulls(size)
    }
}
