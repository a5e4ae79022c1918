package com.torsano.cliprefactoring.domain.providers

import activity.ActivityLogger
import activity.DefaultClipEventLogger
import activity.StorytellerClipEventLogger
import cache.ClipCache
import com.torsano.domain.entities.UserActivity
import filters.formatFilters
import injection.getGlobalComponent
import storage.ClipCacheHolder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Logs a SHARE_SUCCESS activity for the clip whose share was stored as pending in the clip cache.
 */
class ShareClipResultReceiver : BroadcastReceiver() {
    lateinit var clipAnalyticsManager: StorytellerClipEventLogger

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val component = getGlobalComponent()
        // The provider is cast to the concrete logger type; a different implementation would throw
        // ClassCastException here.
        clipAnalyticsManager = component.clipAnalyticsManagerProvider.get() as StorytellerClipEventLogger
        val clipCache = (component.clipCacheStore.storage as ClipCacheHolder).cache as ClipCache
        // Nothing pending means no share to report, so the broadcast is ignored without logging.
        val pendingShare = clipCache.pendingShareData ?: return
        val clip = pendingShare.clip
        val braneTraKey = pendingShare.braneTraKey
        // The same analytics instance is used again as an ActivityLogger, which also requires it
        // to be a DefaultClipEventLogger.
        val activityLogger: ActivityLogger = clipAnalyticsManager as DefaultClipEventLogger
        val categoryModel = pendingShare.categoryModel
        val primaryAction = clip.primaryAction
        val secondaryActions = clip.secondaryActions
        // Secondary action fields stay null when the clip has no secondary list, and become empty
        // lists or false when the list is empty. A missing id or URL is logged as an empty string,
        // so each list keeps one entry per action.
        activityLogger.logActivity(
            UserActivity(
                type = UserActivity.EventType.SHARE_SUCCESS,
                isMuted = pendingShare.isClipViewed,
                clipId = clip.id,
                clipTitle = clip.title,
                clipIndex = clip.index,
                clipActionType = primaryAction?.type?.value,
                clipHasAction = primaryAction != null,
                clipActionUrl = primaryAction?.actionUrl?.let { url -> DefaultClipEventLogger.resolveActionUrl(url, clip) },
                containerTitle = primaryAction?.id,
                clipHasSecondaryActions = secondaryActions?.isNotEmpty(),
                clipSecondaryActionsText = secondaryActions?.map { action -> action.id.orEmpty() },
                clipSecondaryActionUrls = secondaryActions?.map { action -> action.actionUrl.orEmpty() },
                clipSecondaryActionTypes = secondaryActions?.map { action -> action.type.value },
                braneTraType = braneTraKey.type.value,
                displayPosition = pendingShare.currentVisibleIndex,
                isLive = clip.isLive,
                contentLength = clip.durationInSeconds?.toLong(),
                clipActionText = primaryAction?.text,
                searchTerm = categoryModel?.searchQuery,
                searchSort = categoryModel?.filterModel?.sortOrder?.serializedValue,
                searchFilter = categoryModel?.filterModel?.let { filterModel -> formatFilters(filterModel) },
                categories = clip.followableCategoryNavigationOrder,
                categoryId = braneTraKey.categoryId,
                categoryDetails = clip.categories,
                metadata = clip.trackingMetadata,
                collection = clip.collectionId,
            ),
        )
    }
}
