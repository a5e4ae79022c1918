package com.torsano.remote.api

import androidx.annotation.Keep
import com.torsano.domain.entities.UserActivity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This class deserializes event names used by pixel trackers into activity events.
 */
@Keep
internal object TrackingPixelSerializer : KSerializer<UserActivity.EventType> {

    /**
     * The SerialDescriptor to describe pixel events as a primitive String
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("pixelEventSerializer", PrimitiveKind.STRING)

    /**
     * Activity events are not written; nothing is encoded.
     */
    override fun serialize(encoder: Encoder, value: UserActivity.EventType) {
    }

    /**
     * maps a tracking pixel event name into an internal activity event enum
     */
    fun deserialize(text: String): UserActivity.EventType {
        // Matching is exact and case-sensitive; any other name, including an empty one, becomes
        // UNSUPPORTED instead of failing, so one unknown pixel event never breaks decoding of the
        // whole payload.
        return when (text) {
            "impression" -> UserActivity.EventType.OPENED_AD
            "firstQuartile" -> UserActivity.EventType.AD_PAGE_FIRST_QUARTER
            "midpoint" -> UserActivity.EventType.AD_PAGE_MID
            "videoPause" -> UserActivity.EventType.PAUSED_AD_PAGE
            "videoResume" -> UserActivity.EventType.RESUMED_AD_PAGE
            "thirdQuartile" -> UserActivity.EventType.AD_PAGE_THIRD
            "videoComplete" -> UserActivity.EventType.AD_PAGE_COMPLETE
            else -> UserActivity.EventType.UNSUPPORTED
        }
    }

    /**
     * maps serialized data into an internal activity event enum
     */
    override fun deserialize(decoder: Decoder): UserActivity.EventType {
        // Reads the value as a plain string, matching the STRING primitive descriptor, and
        // delegates so both entry points share one mapping.
        return deserialize(decoder.decodeString())
    }
}
