/*
 * Serializable sealed choice for clip ads: either ads between clips, set by frequency and starting
 * index, or no ads.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class ClipAdsConfiguration {
    @Serializable
    data class BetweenClips(
        val frequency : Int  = 0,
        val initialIndex: Int = 0
    ) : ClipAdsConfiguration()

    @Serializable
    object NoAds : ClipAdsConfiguration()
}
