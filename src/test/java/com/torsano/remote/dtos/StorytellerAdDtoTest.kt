package com.torsano.remote.dtos

import com.torsano.domain.entities.UserActivity.EventType
import com.torsano.remote.ads.TrackingPixel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tracking pixels of a Storyteller ad: the API's map of event names to URLs, flattened for the ad tracker. */
class StorytellerAdDtoTest {

    private val json = Json { ignoreUnknownKeys = true }

    private fun ad(pixels: String) = json.decodeFromString(
        StorytellerAdDto.serializer(),
        """{"id":"ad1","advertiserName":"Acme","action":null,"adType":"video","url":"u","duration":6,"trackingPixels":$pixels}"""
    )

    @Test
    fun eachPixelUrlBecomesAPixelOfItsEventType() {
        val pixels = ad("""{"impression":["https://t.test/i1","https://t.test/i2"],"midpoint":["https://t.test/m"],"videoComplete":["https://t.test/c"],"Impression":["https://t.test/x"]}""")
            .flattenTrackingPixels()

        assertEquals(
            listOf(
                EventType.OPENED_AD to "https://t.test/i1",
                EventType.OPENED_AD to "https://t.test/i2",
                EventType.AD_PAGE_MID to "https://t.test/m",
                EventType.AD_PAGE_COMPLETE to "https://t.test/c",
                EventType.UNSUPPORTED to "https://t.test/x", // names match case-sensitively
            ),
            pixels.map { it.eventType to it.url }
        )
        assertEquals(5, pixels.map { it.id }.toSet().size)
        assertEquals(emptyList<TrackingPixel>(), ad("null").flattenTrackingPixels())
    }
}
