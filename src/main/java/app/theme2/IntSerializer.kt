/*
 * Writes color ints as #AARRGGBB hex strings and parses them back with Color.parseColor.
 */
package app.theme2

import android.graphics.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes color ints to string values.
 */
internal object IntSerializer : KSerializer<Int?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(IntSerializer::class.toString(), PrimitiveKind.STRING)

    /**
     * parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
     * for input it cannot parse.
     */
    override fun deserialize(decoder: Decoder): Int = Color.parseColor(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Int?) {
        if (value != null) {
            // %08X pads to eight uppercase hex digits with alpha first; for example, opaque black
            // -16777216 becomes #FF000000. A null value writes nothing.
            encoder.encodeString("#${String.format("%08X", value)}")
        }
    }
}
