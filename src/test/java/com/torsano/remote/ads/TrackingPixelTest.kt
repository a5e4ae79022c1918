package com.torsano.remote.ads

import com.torsano.domain.entities.UserActivity.EventType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A stored tracking pixel decoded from JSON: its event name goes through TrackingPixelSerializer. */
class TrackingPixelTest {

    @Test
    fun aSerializedPixelReadsItsEventNameThroughThePixelSerializer() {
        val pixel = Json { ignoreUnknownKeys = true }
            .decodeFromString(TrackingPixel.serializer(), """{"id":"p","eventType":"thirdQuartile","url":"https://t.test/q"}""")

        assertEquals(TrackingPixel("p", EventType.AD_PAGE_THIRD, "https://t.test/q"), pixel)
    }
}
