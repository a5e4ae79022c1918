/*
 * Holds one decoded ad with an optional call-to-action and tracking pixels keyed by serialized
 * event type; flattenTrackingPixels expands that map into a flat TrackingPixel list.
 */
package com.torsano.remote.dtos

import com.torsano.remote.ads.TrackingPixel
import com.torsano.remote.api.TrackingPixelSerializer
import kotlinx.serialization.Serializable
import model.PageType

@Serializable
internal data class StorytellerAdDto(
    val id: String,
    val advertiserName: String,
    val action: Action?,
    val adType: PageType,
    val url: String,
    val duration: Int,
    // keyed by the serialized tracking pixel type
    val trackingPixels: Map<String, List<String>>?,
) {
    @Serializable
    data class Action(
        val type: String,
        val url: String?,
        val text: String,
        val storeType: String,
        val appStoreId: String?,
        val playStoreBundleId: String?,
        val sheetSize: Int? = null,
    )

    fun flattenTrackingPixels(): List<TrackingPixel> {
        /**
         * A null map gives an empty list; an entry with two URLs gives two pixels that share the
         * type deserialized from its key.
         */
        return trackingPixels?.flatMap { item ->
            item.value.map { url -> TrackingPixel(eventType = TrackingPixelSerializer.deserialize(item.key), url = url) }
        } ?: listOf()
    }
}
