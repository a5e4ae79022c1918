/*
 * Serializable holder for three nullable title strings of a story.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class StoryTitlesDto(
    val internal: String?,
    val longDisplay: String?,
    val shortDisplay: String?,
)
