package com.torsano.remote.ads

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.entities.UserActivity

class TrackingPixelCreator : Parcelable.Creator<TrackingPixel> {

    override fun createFromParcel(parcel: Parcel): TrackingPixel {
        // Reads id, event type name, then url: the order TrackingPixel.writeToParcel writes them.
        return TrackingPixel(
            parcel.readString()!!,
            UserActivity.EventType.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<TrackingPixel?> {
        return arrayOfNulls(size)
    }
}
