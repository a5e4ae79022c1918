/*
 * Converts between timestamp strings and epoch milliseconds for kotlinx.serialization. It uses two
 * shared UTC SimpleDateFormat instances, each used only inside synchronized because the formatter
 * is not thread-safe. Decoding strips colons, parses the compact pattern and returns null on a
 * parse failure. Encoding formats with the ISO pattern, then TimeZoneMatchMapper puts a colon into
 * the trailing offset.
 */
package time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringToEpochMillisSerializer : KSerializer<Long?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("StringToMilisecondEpochSerializer", PrimitiveKind.STRING)

    val compactFormat = SimpleDateFormat("yyyy-MM-dd'T'HHmmssZ", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Captures the sign with two hour digits, and the two minute digits, at the end of the string,
     * so +0530 splits into +05 and 30.
     */
    val offsetPattern = "([+-]\\d{2})(\\d{2})\$".toRegex()

    override fun deserialize(decoder: Decoder): Long? {
        val timeString = decoder.decodeString()

        try {
            // All colons are stripped so the input matches the compact pattern
            return synchronized(compactFormat) { compactFormat.parse(timeString.replace(":", "")) }?.time
        } catch (e: ParseException) {
            // Ignore exception.
        }

        return null
    }

    override fun serialize(encoder: Encoder, value: Long?) {
        if (value == null) {
            encoder.encodeNull()
            return
        }
        val formattedString = synchronized(isoFormat) { isoFormat.format(value) }

        try {
            encoder.encodeString(offsetPattern.replace(formattedString, TimeZoneMatchMapper.instance))
        } catch (e: ParseException) {
            encoder.encodeNull()
        }
    }
}
