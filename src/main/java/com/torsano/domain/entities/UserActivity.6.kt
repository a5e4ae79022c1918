package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep

@Keep
data class UserActivity(
    internal val id: Long,
    internal val type: EventType,
    internal val externalId: String?,

    val adView: View?,
    val storyId: String?,
    val storyIndex: Int?,
    val storyTitle: String?,
    val storyDisplayTitle: String?,
    val storyReadStatus: String?,
    val storyPageCount: Int?,
    val isMuted: Boolean?,

    val clipId: String?,
    val clipTitle: String?,
    val clipIndex: Int?,
    val clipActionType: String?,
    val clipHasAction: Boolean?,
    val clipActionUrl: String?,
    val clipActionText: String?,

    val actionClass: String?,

    val actionIndex: Int?,

    val tappedClipActionText: String?,
    val tappedClipActionUrl: String?,
    val tappedClipActionType: String?,

    val clipHasSecondaryActions: Boolean?,
    val clipSecondaryActionsText: List<String>?,
    val clipSecondaryActionUrls: List<String>?,
    val clipSecondaryActionTypes: List<String>?,
    val clipsViewed: Int?,
    val loopsViewed: Int?,

    val braneTraType: String?,

    val collectionClipCount: Int?,
    val collectionOffset: Int?,

    val originalPosition: Int?,
    val displayPosition: Int?,
    val captionsEnabled: Boolean?,

    val pageId: String?,
    val pageType: String?,
    val pageIndex: Int?,
    val pageTitle: String?,
    val pageActionType: String?,
    val pageHasAction: Boolean?,
    val pageActionText: String?,
    val pageActionUrl: String?,

    val pagesViewedCount: Int?,
    val contentLength: Long?,

    val itemTitle: String?,
    val actionText: String?,

    val containerTitle: String?,
    val searchFrom: String?,
    val searchTerm: String?,

    val searchSort: String?,
    val searchFilter: String?,
    val initialInput: String?,

    val isSuggestion: Boolean?,

    val storyPlaybackMode: String?,
    val openedReason: String?,

    val dismissedReason: String?,

    val isInitialBuffering: Boolean?,

    val timeSinceBufferingBegan: Long?,

    val durationViewed: Float?,

    val isLive: Boolean?,
    val adId: String?,
    val advertiserName: String?,
    val adType: String?,
    val adFormat: String?,
    val adResponseIdentifier: String?,
    val adPlacement: String?,
    val adStrategy: String?,
    val adIndex: Int?,
    val pollAnswerId: String?,
    val triviaQuizAnswerId: String?,
    val triviaQuizId: String?,
    val triviaQuizQuestionId: String?,
    val triviaQuizTitle: String?,
    val triviaQuizScore: Int?,
    val shareMethod: String?,

    val categories: List<String>?,
    val collection: String?,
    val currentCategory: Category?,
    val categoryId: String?,
    val categoryName: String?,
    val categoryType: String?,

    val location: String?,
    val categoryDetails: List<Category>?,
    internal val excludeFromAnalytics: Boolean,
    val player: Any?,
    val metadata: Map<String, String>?,

    val sheetId: String?,
    val sheetSize: Int?,
    val sheetTitle: String?,

    val cardActionType: String?,
    val cardActionUrl: String?,
    val cardAspectRatio: String?,
    val cardBackgroundType: String?,
    val cardCollectionId: String?,
    val cardId: String?,
    val cardIndex: Int?,
    val cardSubtitle: String?,
    val cardTitle: String?,

    val screenResolution: String?,
    val appId: String?,
    val appName: String?,
    val deviceModel: String?,
    val appVersion: String?,
    val operatingSystem: String?,
    val osVersion: String?,
    val deviceType: String?,
    val deviceBrand: String?,
    val targetOsVersion: String?,
    val minOsVersion: String?,
    val languageVersion: String?,
    val initializationSucceeded: Boolean?,
    val enablePersonalization: Boolean?,
    val enableStorytellerTracking: Boolean?,
    val enableUserActivityTracking: Boolean?,
    val enableAdTracking: Boolean?,
    val enableFullVideoAnalytics: Boolean?,
    val enableRemoteViewingStore: Boolean?,
    val eyebrow: String?,
    val followableCategoryLimitActionText: String?,
    val followableCategoryLimitActionUrl: String?,
    val followableCategoryLimitDialogue: String?,

)
