package com.torsano.cliprefactoring.data.remote.response.clip

import app.clip.ClipEntity

/**
 * Converts a [ClipResponse] into a [ClipEntity].
 */
fun ClipResponse.toClipEntity(
    supportsClipNavigation: Boolean,
    isClipViewedSupplier: (String) -> Boolean,
) = ClipEntity(
    id = id.orEmpty(),
    externalId = externalId.orEmpty(),
    title = title.orEmpty(),
    playcardUrl = thumbnailUrl.orEmpty(),
    url = url.orEmpty(),
    followableCategories = followableCategories ?: listOf(),
    supportsNavigation = supportsClipNavigation,
    sortOrder = order ?: 0,
    isLive = isLive ?: false,
    customLiveChipText = viewedOverlayTitle,
    isViewed = isClipViewedSupplier(id.orEmpty()),
    thumbnails = thumbnails ?: ThumbnailsModel(),
    likeCount = likesCount ?: 0,
    shareCount = shareCount ?: 0,
    shareDeepLink = deepLink ?: "",
    subtitleUrl = subtitle?.vtt,
    primaryAction = actionDto?.toAction(withSheet = true),
    secondaryActions =
        secondaryActionsDto
            ?.mapNotNull { actionDto ->
                actionDto.toAction(withSheet = false)
            }.orEmpty(),
    duration = durationInSeconds,
    navigableCategories = followableCategoryNavigationOrder.orEmpty(),
    metadata = trackingMetadata,
    collectionId = collectionId.orEmpty(),
    eyebrow = collectionName,
)
