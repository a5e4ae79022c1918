/*
 * Logs a share-success analytics event when this receiver gets a broadcast, using a pending share
 * kept in a cache from the global component. The analytics logger is fetched and cast on each
 * receive, then stored in a field. If no pending share is cached, nothing is logged.
 */
package com.torsano.cliprefactoring.domain.providers

import activity.ActivityLogger
import activity.StorytellerClipEventLogger
import com.torsano.domain.entities.UserActivity
import app.clips.tv.ClipsTvHelper
import common.ContentHelper.Companion.getGlobalComponent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ShareClipResultReceiver : BroadcastReceiver() {
    /**
     * Set on every onReceive, so reading it before the first broadcast throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clipAnalyticsManager: StorytellerClipEventLogger

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val component = getGlobalComponent()
        // The cast throws ClassCastException if the provider returns any other type, which would
        // abort the broadcast handling.
        clipAnalyticsManager = component.storyConstantsProvider.get() as StorytellerClipEventLogger
        val clipCache = component.braneTraCacheStorageProvider.get()
        // A null dataSource means no share is pending, so the method returns without logging.
        val pendingShare = clipCache.dataSource ?: return
        val clip = pendingShare.clipModel
        val braneTraKey = pendingShare.clipKey
        // The same analytics instance is used again as an ActivityLogger, which also requires it
        // to be a StorytellerClipEventLogger (an ActivityLogger).
        val activityLogger: ActivityLogger = clipAnalyticsManager
        val categoryModel = pendingShare.searchQuery
        val primaryAction = clip.primaryAction
        val secondaryActions = clip.secondaryActions
        // With no primary action, clipHasAction is false and the action fields are null. With no
        // secondary-action list, the three secondary lists and clipHasSecondaryActions are null
        // rather than empty or false. A null id becomes an empty string, so two secondary actions
        // with ids "a" and null give ["a", ""]. A null duration leaves contentLength null.
        activityLogger.logActivity(
            UserActivity(
                type = UserActivity.EventType.SHARE_SUCCESS,
                isMuted = pendingShare.muted,
                clipId = clip.id,
                clipTitle = clip.title,
                clipIndex = clip.position,
                clipActionType = primaryAction?.type?.value,
                clipHasAction = primaryAction != null,
                clipActionUrl = primaryAction?.url?.let { url -> StorytellerClipEventLogger.nullIfShared(url, clip) },
                containerTitle = primaryAction?.id,
                clipHasSecondaryActions = secondaryActions?.isNotEmpty(),
                clipSecondaryActionsText = secondaryActions?.map { action -> action.id.orEmpty() },
                clipSecondaryActionUrls = secondaryActions?.map { action -> action.url.orEmpty() },
                clipSecondaryActionTypes = secondaryActions?.map { action -> action.type.value },
                braneTraType = braneTraKey.type.value,
                displayPosition = pendingShare.clipCount,
                isLive = clip.isLive,
                contentLength = clip.duration?.toLong(),
                clipActionText = primaryAction?.text,
                searchTerm = categoryModel?.id,
                searchSort = categoryModel?.searchFilter?.sortOrder?.serializedValue,
                searchFilter = categoryModel?.searchFilter?.let { filterModel -> ClipsTvHelper.buildAnalyticsQuery(filterModel) },
                categories = clip.navigableCategories,
                categoryId = braneTraKey.categoryId,
                categoryDetails = clip.categories,
                metadata = clip.metadata,
                collection = clip.collectionId,
            ),
        )
    }
}
