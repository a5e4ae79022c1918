package com.torsano.domain.ads.entities

import androidx.annotation.Keep

/**
 * Class representing custom native template ID's that are used to determine custom format templates for ads loading.
 *
 * @property stories template ID for the story post type
 * @property clips template ID for the clips post type
 */
@Keep
data class StorytellerCustomNativeTemplateIds(
    val stories: String,
    val clips: String
)
