package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep
import ix.c_2
import qt.b_2

@Keep
class UserActivity(

    val id: Long = c_2.h(),

    /**
     * The type of the user activity.
     */
    val type: EventType,

    /**
     * The external ID for the user activity.
     */
    val externalId: String? = null,

    internal val adView: View? = null,

    /**
     * The ID of the story associated with the user activity.
     */
    val storyId: String? = null,

    /**
     * The index of the story in the content list.
     */
    val storyIndex: Int? = null,

    /**
     * The title of the story.
     */
    val storyTitle: String? = null,

    /**
     * The display title of the story.
     */
    val storyDisplayTitle: String? = null,

    /**
     * The read status of the story.
     */
    val storyReadStatus: String? = null,

    /**
     * The page count of the story.
     */
    val storyPageCount: Int? = null,

    /**
     * Indicates whether the story is muted.
     */
    val isMuted: Boolean? = null,

    /**
     * The ID of the clip associated with the user activity.
     */
    val clipId: String? = null,

    /**
     * The title of the clip.
     */
    val clipTitle: String? = null,

    /**
     * The index of the clip in the clip list.
     */
    val clipIndex: Int? = null,

    /**
     * The type of action associated with the clip.
     */
    val clipActionType: String? = null,

    /**
     * Indicates whether the clip has an action.
     */
    val clipHasAction: Boolean? = null,

    /**
     * The URL of the action associated with the clip.
     */
    val clipActionUrl: String? = null,

    /**
     * The text of the action associated with the clip.
     */
    val clipActionText: String? = null,

    /**
     * The class of the action associated with the clip.
     */
    val actionClass: String? = null,

    /**
     * The index of the action associated with the clip.
     */
    val actionIndex: Int? = null,

    /**
     * The text of the tapped clip action.
     */
    val tappedClipActionText: String? = null,

    /**
     * The URL of the tapped clip action.
     */
    val tappedClipActionUrl: String? = null,

    /**
     * The type of the tapped clip action.
     */
    val tappedClipActionType: String? = null,

    /**
     * Indicates whether the clip has secondary actions.
     */
    val clipHasSecondaryActions: Boolean? = null,

    /**
     * Texts of secondary actions associated with the clip.
     */
    val clipSecondaryActionsText: List<String>? = null,

    /**
     * URLs of secondary actions associated with the clip.
     */
    val clipSecondaryActionUrls: List<String>? = null,

    /**
     * Types of secondary actions associated with the clip.
     */
    val clipSecondaryActionTypes: List<String>? = null,

    /**
     * The total number of clips viewed.
     */
    val clipsViewed: Int? = null,

    /**
     * The total number of loops viewed.
     */
    val loopsViewed: Int? = null,

    /**
     * The type of the clip feed.
     */
    val braneTraType: String? = null,

    /**
     * The total number of clips in the collection.
     */
    val collectionClipCount: Int? = null,

    /**
     * The offset of the clip in the collection.
     */
    val collectionOffset: Int? = null,

    /**
     * The original position of the clip in the clip list.
     */
    val originalPosition: Int? = null,

    /**
     * The display position of the clip in the clip list.
     */
    val displayPosition: Int? = null,

    /**
     * Indicates whether closed captions are enabled for the clip.
     */
    val captionsEnabled: Boolean? = null,

    /**
     * The ID of the page associated with the user activity.
     */
    val pageId: String? = null,

    /**
     * The type of the page associated with the user activity.
     */
    val pageType: String? = null,

    /**
     * The index of the page in the story.
     */
    val pageIndex: Int? = null,

    /**
     * The title of the page.
     */
    val pageTitle: String? = null,

    /**
     * The type of action associated with the page.
     */
    val pageActionType: String? = null,

    /**
     * Indicates whether the page has an associated action.
     */
    val pageHasAction: Boolean? = null,

    /**
     * The text of the action associated with the page.
     */
    val pageActionText: String? = null,

    /**
     * The URL of the action associated with the page.
     */
    val pageActionUrl: String? = null,

    /**
     * The total number of pages viewed in the story.
     */
    val pagesViewedCount: Int? = null,

    /**
     * The length of the content.
     */
    val contentLength: Long? = null,

    /**
     * The title of an item.
     */
    val itemTitle: String? = null,

    /**
     * The text of an action.
     */
    val actionText: String? = null,

    /**
     * The title of a container.
     */
    val containerTitle: String? = null,

    val searchFrom: String? = null,

    val searchTerm: String? = null,

    val searchSort: String? = null,

    val searchFilter: String? = null,

    val initialInput: String? = null,

    val isSuggestion: Boolean? = null,

    val storyPlaybackMode: String? = null,

    val openedReason: String? = null,

    val dismissedReason: String? = null,

    val isInitialBuffering: Boolean? = null,

    val timeSinceBufferingBegan: Long? = null,

    val durationViewed: Float? = null,

    val isLive: Boolean? = null,

    val adId: String? = null,

    // The name of the advertiser associated with the ad.
    val advertiserName: String? = null,

    val adType: String? = null,

    // The format of the ad.
    val adFormat: String? = null,

    // The ad response identifier associated with the ad.
    val adResponseIdentifier: String? = null,

    val adPlacement: String? = null,

    val adStrategy: String? = null,

    val adIndex: Int? = null,

    val pollAnswerId: String? = null,

    /**
     * The ID of the chosen trivia quiz answer.
     */
    val triviaQuizAnswerId: String? = null,

    /**
     * The ID of the trivia quiz associated with the user activity.
     */
    val triviaQuizId: String? = null,

    /**
     * The ID of the trivia quiz question.
     */
    val triviaQuizQuestionId: String? = null,

    /**
     * The title of the trivia quiz.
     */
    val triviaQuizTitle: String? = null,

    /**
     * The score for the trivia quiz.
     */
    val triviaQuizScore: Int? = null,

    /**
     * The method used to share.
     */
    val shareMethod: String? = null,

    /**
     * The categories associated with the user activity.
     */
    val categories: List<String>? = null,

    /**
     * The collection associated with the user activity.
     */
    val collection: String? = null,

    /**
     * The current category associated with the user activity.
     */
    val currentCategory: Category? = null,

    /**
     * The ID of the category this event occurred within.
     */
    val categoryId: String? = null,

    /**
     * The name of the category this event occurred within.
     */
    val categoryName: String? = null,

    /**
     * The type of the category this event occurred within.
     */
    val categoryType: String? = null,

    /**
     * The location associated with the user activity.
     */
    val location: String? = null,

    /**
     * The details of the categories associated with the user activity.
     */
    val categoryDetails: List<Category>? = null,

    /**
     * @exclude
     * Indicates whether analytics should exclude this event from being processed.
     */
    val excludeFromAnalytics: Boolean = false,

    /**
     * @exclude
     */
    val player: Any? = null,

    /**
     * @exclude
     */
    val metadata: Map<String, String>? = null,

    /**
     * The ID of the sheet associated with the user activity.
     */
    val sheetId: String? = null,

    /**
     * The size of the sheet associated with the user activity.
     */
    val sheetSize: Int? = null,

    /**
     * The title of the sheet associated with the user activity.
     */
    val sheetTitle: String? = null,

    /**
     * The action type associated with a card event.
     */
    val cardActionType: String? = null,

    /**
     * The action URL associated with a card event.
     */
    val cardActionUrl: String? = null,

    /**
     * The aspect ratio of a card associated with a card event.
     */
    val cardAspectRatio: String? = null,

    /**
     * The background type associated with a card event.
     */
    val cardBackgroundType: String? = null,

    /**
     * The collection ID associated with a card event.
     */
    val cardCollectionId: String? = null,

    /**
     * The card ID associated with a card event.
     */
    val cardId: String? = null,

    /**
     * The index of the card in the collection associated with a card event.
     */
    val cardIndex: Int? = null,

    /**
     * The subtitle of the card associated with a card event.
     */
    val cardSubtitle: String? = null,

    /**
     * The title of the card associated with a card event.
     */
    val cardTitle: String? = null,

    /**
     * The resolution of the device screen.
     */
    val screenResolution: String? = null,

    /**
     * The ID of the application.
     */
    val appId: String? = null,

    /**
     * The name of the application.
     */
    val appName: String? = null,

    /**
     * The model of the device on which the application is running.
     */
    val deviceModel: String? = null,

    /**
     * The version of the application.
     */
    val appVersion: String? = null,

    /**
     * The operating system of the device on which the application is running.
     */
    val operatingSystem: String? = null,

    /**
     * The version of the operating system on which the application is running.
     */
    val osVersion: String? = null,

    /**
     * The type of the device on which the application is running.
     */
    val deviceType: String? = null,

    /**
     * The brand of the device on which the application is running.
     */
    val deviceBrand: String? = null,

    /**
     * The target operating system version for the application.
     */
    val targetOsVersion: String? = null,

    /**
     * The minimum required operating system version for the application.
     */
    val minOsVersion: String? = null,

    /**
     * The language version used in the application.
     */
    val languageVersion: String? = null,

    /**
     * Indicates whether the initialization was successful.
     */
    val initializationSucceeded: Boolean? = null,

    /**
     * Indicates whether personalization is enabled.
     */
    val enablePersonalization: Boolean? = null,

    /**
     * Indicates whether Storyteller tracking is enabled.
     */
    val enableStorytellerTracking: Boolean? = null,

    /**
     * Indicates whether activity tracking is enabled.
     */
    val enableUserActivityTracking: Boolean? = null,

    /**
     * Indicates whether ad tracking is enabled.
     */
    val enableAdTracking: Boolean? = null,

    /**
     * Indicates whether full video analytics are enabled.
     */
    val enableFullVideoAnalytics: Boolean? = null,

    /**
     * Indicates whether remote viewing store is enabled.
     */
    val enableRemoteViewingStore: Boolean? = null,

    val eyebrow: String? = null,

    val followableCategoryLimitActionText: String? = null,

    val followableCategoryLimitActionUrl: String? = null,

    val followableCategoryLimitDialogue: String? = null
) : b_2
