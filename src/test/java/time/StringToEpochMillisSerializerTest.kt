package time

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A story's publishAt: ISO date-times with an offset read as epoch millis, written back in UTC. */
class StringToEpochMillisSerializerTest {

    private val millis = 1714555230000L // 2024-05-01T09:20:30Z

    @Test
    fun offsetDateTimeIsReadAsEpochMillisAndWrittenInUtcWithColonOffset() {
        assertEquals(millis, Json.decodeFromString(StringToEpochMillisSerializer, "\"2024-05-01T10:20:30+01:00\""))
        assertEquals(millis, Json.decodeFromString(StringToEpochMillisSerializer, "\"2024-05-01T05:50:30-0330\""))

        assertEquals("\"2024-05-01T09:20:30+00:00\"", Json.encodeToString(StringToEpochMillisSerializer, millis))
    }

    @Test
    fun unreadableDateBecomesNull() {
        assertNull(Json.decodeFromString(StringToEpochMillisSerializer, "\"yesterday\""))
    }
}
