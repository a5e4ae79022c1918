/*
 * A serializable, parcelable tracking pixel whose equality and hash cover id, event type and URL.
 * It is written to a parcel as three strings, and CREATOR is the parcel reader.
 */
package com.torsano.remote.ads

import android.os.Parcel
import android.os.Parcelable

import com.torsano.domain.entities.UserActivity
import com.torsano.remote.api.TrackingPixelSerializer

import kotlin.random.Random

import kotlinx.serialization.Serializable

@Serializable
class TrackingPixel @JvmOverloads constructor(
    val id: String = Random.Default.nextInt().toString(),
    @Serializable(with = TrackingPixelSerializer::class)
    val eventType: UserActivity.EventType,
    val url: String
) : Parcelable {
    override fun toString(): String {
        return "TrackingPixel(id=$id, eventType=$eventType, url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackingPixel) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (eventType !== other.eventType) {
            return false
        }
        return if (url != other.url) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The field order defines the parcel format, so a reader must take id, then the event type
        // name, then url.
        out.writeString(id)
        out.writeString(eventType.name)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingPixel> = TrackingPixelCreator()
    }
}
