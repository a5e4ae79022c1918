/*
 * Groups optional story and clip ad settings, each defaulting to null.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class AdConfigurationDto(
    val stories: StoryAdsConfigurationDto? = null,
    val clips: ClipAdsConfigurationDto? = null
)
