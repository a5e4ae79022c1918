package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/**
 * Engagement unit a page points to; pages are matched to polls and quizzes by its id.
 */
@Serializable
internal data class EngagementUnit(
    val id: String,
)
