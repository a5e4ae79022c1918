/*
 * A serializable pixel record whose toEntity builds a TrackingPixel with a newly generated random
 * id on each call.
 */
package com.torsano.remote.ads

import androidx.annotation.Keep

import com.torsano.domain.entities.UserActivity

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StorytellerAdTrackingPixel(
    val eventType: UserActivity.EventType,
    val url: String
) {
    fun toEntity() = TrackingPixel(eventType = eventType, url = url)
}
