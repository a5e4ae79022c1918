/*
 * Converts the Android Gravity constants START, CENTER_HORIZONTAL and END to the strings start,
 * center and end and back again, as a kotlinx.serialization serializer for nullable alignment
 * properties.
 */
package app.theme2

import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.END
import android.view.Gravity.START
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes Textview alignment constants to string values.
 */
internal object AlignmentSerializer : KSerializer<Int?> {
    /**
     * Declared as a string primitive and named after the object's class string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(AlignmentSerializer::class.toString(), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Int {
        val raw = decoder.decodeString()

        // Matching is case-insensitive, so "Center" or "END" decode correctly; any other word
        // fails with SerializationException.
        return when (raw.lowercase()) {
            "start" -> START
            "center" -> CENTER_HORIZONTAL
            "end" -> END
            else -> throw SerializationException("Unexpected alignment value of $raw")
        }
    }

    override fun serialize(encoder: Encoder, value: Int?) {
        // A null value writes nothing. Any int other than the three constants throws rather than
        // being written.
        if (value != null) {
            val raw = when (value) {
                START -> "start"
                CENTER_HORIZONTAL -> "center"
                END -> "end"
                else -> throw SerializationException("Unexpected alignment value of $value")
            }

            encoder.encodeString(raw)
        }
    }
}
