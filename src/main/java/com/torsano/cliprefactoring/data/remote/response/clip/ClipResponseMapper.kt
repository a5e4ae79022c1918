package com.torsano.cliprefactoring.data.remote.response.clip

import app.clip.ClipEntity
import extensions.toBoolean
import extensions.toInt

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
    thumbnailUrl = thumbnailUrl.orEmpty(),
    url = url.orEmpty(),
    followableCategories = followableCategories ?: listOf(),
    supportsClipNavigation = supportsClipNavigation,
    displayOrder = order.toInt(),
    isLive = isLive.toBoolean(),
    viewedOverlayTitle = viewedOverlayTitle,
    isClipViewed = isClipViewedSupplier(id.orEmpty()),
    thumbnails = thumbnails ?: ThumbnailsModel(),
    likesCount = likesCount.toInt(),
    shareCount = shareCount.toInt(),
    deepLink = siteActionDto?.url ?: "",
    downSellDeepLink = downSellDeepLinkDto?.url,
    primaryAction = actionDto?.toDomainModel(includeTracking = true),
    secondaryActions =
        secondaryActionsDto
            ?.mapNotNull { actionDto ->
                actionDto.toDomainModel(includeTracking = false)
            }.orEmpty(),
    durationInSeconds = durationInSeconds,
    followableCategoryNavigationOrder = followableCategoryNavigationOrder.orEmpty(),
    heartbeatSource = trackingMetadata,
    collectionId = collectionId.orEmpty(),
    collectionName = collectionName,
)
