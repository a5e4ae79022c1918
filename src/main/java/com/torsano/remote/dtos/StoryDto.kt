/*
 * Describes a story as received from the remote source, including its pages, categories,
 * thumbnails, live and pinned flags and publish time, decoded from JSON.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import time.StringToEpochMillisSerializer

/**
 * Fields without defaults must be present in the input. The publishAt text is converted to epoch
 * milliseconds, and the JSON key pages fills pageDtos.
 */
@Serializable
internal data class StoryDto(
    val id: String,
    val title: String,
    val titles: StoryTitlesDto? = null,
    val profilePictureUrl: String,
    val initialPage: Int,
    val timestamp: String,
    val thumbnails: ThumbnailsDto,
    val sortOrder: Int,
    val categories: List<FollowableCategoryDto> = emptyList(),
    val isLive: Boolean? = false,
    val isPinned: Boolean? = false,
    val chipText: String? = null,
    val customLiveChipText: String? = null,
    @Serializable(with = StringToEpochMillisSerializer::class)
    val publishAt: Long? = null,
    @SerialName("pages")
    val pageDtos: List<PageDto> = emptyList(),
    val metadata: Map<String, String>? = emptyMap(),
    val eyebrow: String? = null,
)
