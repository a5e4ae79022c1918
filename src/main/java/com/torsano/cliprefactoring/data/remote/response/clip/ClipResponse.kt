package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.FollowableCategoryDto
import com.torsano.remote.dtos.Subtitle
import kotlinx.serialization.Serializable

/**
 * One clip as the clips API sends it; every field may be missing. toClipEntity reads it. The share
 * link and the subtitle take the shapes PageDto gives them (a plain deep link, a Subtitle with its vtt).
 */
@Serializable
class ClipResponse internal constructor(
    val id: String? = null,
    val externalId: String? = null,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val url: String? = null,
    val followableCategories: List<FollowableCategoryDto>? = null,
    val order: Int? = null,
    val isLive: Boolean? = null,
    val viewedOverlayTitle: String? = null,
    val thumbnails: ThumbnailsModel? = null,
    val likesCount: Int? = null,
    val shareCount: Int? = null,
    val deepLink: String? = null,
    internal val subtitle: Subtitle? = null,
    val actionDto: ActionDto? = null,
    val secondaryActionsDto: List<ActionDto>? = null,
    val durationInSeconds: Int? = null,
    val followableCategoryNavigationOrder: List<String>? = null,
    val trackingMetadata: Map<String, String?>? = null,
    val collectionId: String? = null,
    val collectionName: String? = null,
)
