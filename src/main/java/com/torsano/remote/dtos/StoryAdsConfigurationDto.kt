package com.torsano.remote.dtos

import models.StoryAdsStrategy
import kotlinx.serialization.Serializable

/**
 * The stories' ad configuration; like ClipAdsConfigurationDto, missing fields decode to no ads
 * strategy, zero frequency and initial index zero, and a missing buffer to null.
 */
@Serializable
internal data class StoryAdsConfigurationDto(
    val strategy: StoryAdsStrategy = StoryAdsStrategy.none,
    val frequency: Int = 0,
    val initialIndex: Int = 0,
    val buffer: Int? = null
)
