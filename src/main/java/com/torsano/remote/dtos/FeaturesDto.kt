/*
 * Holds remote feature switches and optional paging, following and non-skippable ad settings
 * decoded from serialized data.
 */
package com.torsano.remote.dtos

import com.torsano.domain.settings.entities.ClipPagingConfig
import com.torsano.domain.settings.entities.NonSkippableAdsConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as false or null; followFrom reads the
 * "followingFrom" key.
 */
@Serializable
internal data class FeaturesDto(
    val enableSearch: Boolean = false,
    val enableCaptionsInClips: Boolean = false,
    val enableCaptionsInStories: Boolean = false,
    val paging: ClipPagingConfig? = null,
    @SerialName("followingFrom") val followFrom: String? = null,
    val nonSkippableAds: NonSkippableAdsConfig? = null,
)
