package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.settings.SettingsSource

// A single recorded user interaction with its story, clip, page, ad, quiz, sheet, card and device details.
/**
 * UserActivity - Data class that represents the engagement analytics.
 *
 * This also holds information about the state of the library to enrich the analytics information.
 * One flat analytics record shared by every event type. Only type is required and the rest default
 * to null, so each event fills just the fields that apply to it. With kotlinx.serialization's
 * default settings, properties left at their default value are not written, so unused fields add
 * nothing to the JSON.
 * Only the event type is required; the optional fields default to null (or false for
 * excludeFromAnalytics). The id, the ad view and the player are never serialized.
 * Every constructor property is part of equals, and hashCode below is written out by
 * hand. When a property is added or removed here, its line in hashCode must change too, or equal
 * objects could hash differently.
 */
@Keep
@Serializable
class UserActivity(
    /**
     * The local identifier of the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    @Transient val id: Long = 0,
    /**
     * The type of the user activity.
     *
     * The event type of the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val type: EventType,
    /**
     * The external ID for the user activity.
     *
     * The external identifier of the user activity.
     *
     * This identifier is used when posting data representing user activity to the API.
     */
    val externalId: String? = null,
    /**
     * The ad view related to the user activity.
     */
    @Transient val adView: View? = null,
    /**
     * The ID of the story associated with the user activity.
     *
     * The story identifier related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val storyId: String? = null,
    /**
     * The index of the story in the content list.
     *
     * The index in the carousel of stories for the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val storyIndex: Int? = null,
    /**
     * The title of the story.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val storyTitle: String? = null,
    /**
     * The display title of the story.
     *
     * The title of the story which should be displayed in the client app.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val storyDisplayTitle: String? = null,
    /**
     * The read status of the story.
     *
     * The status for marking the read state of the story.
     */
    val storyReadStatus: String? = null,
    /**
     * The page count of the story.
     *
     * The number of pages in the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val storyPageCount: Int? = null,
    /**
     * Indicates whether the story is muted.
     *
     * Indicates whether the video in the story related to the user activity is muted.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val isMuted: Boolean? = null,
    /**
     * The ID of the clip associated with the user activity.
     *
     * The clip identifier related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipId: String? = null,
    /**
     * The title of the clip.
     *
     * The clip title.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipTitle: String? = null,
    /**
     * The index of the clip in the clip list.
     *
     * The index of the clip related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipIndex: Int? = null,
    /**
     * The type of action associated with the clip.
     *
     * The action type attached to the clip related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipActionType: String? = null,
    /**
     * Indicates whether the clip has an action.
     *
     * Indicates whether the clip related to the user activity has a tappable action attached.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipHasAction: Boolean? = null,
    /**
     * The URL of the action associated with the clip.
     *
     * The primary url to be opened related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipActionUrl: String? = null,
    /**
     * The text of the action associated with the clip.
     *
     * The primary text on the call to action button related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipActionText: String? = null,
    /**
     * The class of the action associated with the clip.
     *
     * The class of the action related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val actionClass: String? = null,
    /**
     * The index of the action associated with the clip.
     *
     * The index of the action related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val actionIndex: Int? = null, // Index of tapped clip action
    /**
     * The text of the tapped clip action.
     *
     * The text of the tapped clip action related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val tappedClipActionText: String? = null, // Text of tapped clip action
    /**
     * The URL of the tapped clip action.
     *
     * The url of the tapped clip action related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val tappedClipActionUrl: String? = null, // URL of tapped clip action
    /**
     * The type of the tapped clip action.
     *
     * The type of the tapped clip action related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val tappedClipActionType: String? = null, // Type of tapped clip action
    /**
     * Indicates whether the clip has secondary actions.
     *
     * Indicates whether the clip has additional buttons.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipHasSecondaryActions: Boolean? = null,
    /**
     * Texts of secondary actions associated with the clip.
     *
     * The list of secondary button text on the clip related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipSecondaryActionsText: List<String>? = null,
    /**
     * URLs of secondary actions associated with the clip.
     *
     * The list of secondary button actions on the clip related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipSecondaryActionUrls: List<String>? = null,
    /**
     * Types of secondary actions associated with the clip.
     *
     * The list of secondary button action types on the clip related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipSecondaryActionTypes: List<String>? = null,
    /**
     * The total number of clips viewed.
     *
     * The number of clips that have been viewed related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val clipsViewed: Int? = null,
    /**
     * The total number of loops viewed.
     *
     * The number of loops/replays that have been viewed related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val loopsViewed: Int? = null,
    /**
     * The type of the clip feed.
     *
     * The feed type that the clip is in.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val braneTraType: String? = null,
    /**
     * The total number of clips in the collection.
     *
     * The number of clips within the clips feed related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val collectionClipCount: Int? = null,
    /**
     * The offset of the clip in the collection.
     *
     * The offset within the collection related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val collectionOffset: Int? = null,
    /**
     * The original position of the clip in the clip list.
     *
     * The original position in the clips feed of the clip related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val originalPosition: Int? = null,
    /**
     * The display position of the clip in the clip list.
     *
     * The display position of the clip related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val displayPosition: Int? = null,
    /**
     * Indicates whether closed captions are enabled for the clip.
     *
     * Indicates whether the Closed Captions are in use.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val captionsEnabled: Boolean? = null,
    /**
     * The ID of the page associated with the user activity.
     *
     * The content identifier related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pageId: String? = null,
    /**
     * The type of the page associated with the user activity.
     *
     * The type of the page in the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pageType: String? = null,
    /**
     * The index of the page in the story.
     *
     * The index of the page in the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pageIndex: Int? = null,
    /**
     * The title of the page.
     *
     * The title of the page in the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pageTitle: String? = null,
    /**
     * The type of action associated with the page.
     *
     * The type of target attached to the page in the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pageActionType: String? = null,
    /**
     * Indicates whether the page has an associated action.
     *
     * Indicates whether the page related to the user activity has a tappable target attached.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pageHasAction: Boolean? = null,
    /**
     * The text of the action associated with the page.
     *
     * The action text attached to the page in the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pageActionText: String? = null,
    /**
     * The URL of the action associated with the page.
     *
     * The action url attached to the page in the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pageActionUrl: String? = null,
    /**
     * The total number of pages viewed in the story.
     *
     * The number of pages viewed related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pagesViewedCount: Int? = null,
    /**
     * The length of the content.
     *
     * The length of the video/audio related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val contentLength: Long? = null,
    /**
     * The title of an item.
     *
     * The text content representing the title of the item related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val itemTitle: String? = null,
    /**
     * The text of an action.
     *
     * The text content of the action related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val actionText: String? = null,
    /**
     * The title of a container.
     *
     * The text content representing the title of the container related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val containerTitle: String? = null,
    /**
     * The text content representing where the user activity originated from.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val searchFrom: String? = null,
    /**
     * The text content representing the search term related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val searchTerm: String? = null,
    /**
     * The text content representing the sort related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val searchSort: String? = null,
    /**
     * The text content representing the filter related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val searchFilter: String? = null,
    /**
     * The text content representing the initial search query entered by the user.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val initialInput: String? = null, // Holds the Input string
    /**
     * Indicates whether this activity was triggered from a suggestion in the search.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val isSuggestion: Boolean? = null,
    /**
     * The playback mode of the story related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val storyPlaybackMode: String? = null, // Playback mode
    /**
     * A string representing the reason the experience was opened.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val openedReason: String? = null, // Opened reason
    /**
     * A string representing the reason the experience was dismissed.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val dismissedReason: String? = null, // Dismissed reason
    /**
     * Indicates if the clip related to the user activity was viewed at initial buffering.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val isInitialBuffering: Boolean? = null, // Whether this is the initial buffering event
    /**
     * The amount of time since buffering began related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val timeSinceBufferingBegan: Long? = null, // Time since buffering began
    /**
     * The length of time the video was viewed related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val durationViewed: Float? = null, // Duration viewed
    /**
     * Indicates if the clip related to the user activity is from a live broadcast.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val isLive: Boolean? = null, // Live indicator value
    /**
     * The ad identifier related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val adId: String? = null, // Ad ID
    /**
     * The name of the advertiser associated with the ad.
     *
     * The name of the advertiser related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val advertiserName: String? = null, // Advertiser name
    /**
     * The type of the ad related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val adType: String? = null, // Ad type
    /**
     * The format of the ad.
     *
     * The format of the ad related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val adFormat: String? = null, // Ad format
    /**
     * The ad response identifier associated with the ad.
     *
     * The response identifier related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val adResponseIdentifier: String? = null, // Ad response identifier
    /**
     * The placement of the ad related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val adPlacement: String? = null, // Ad placement
    /**
     * The strategy of the ad related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val adStrategy: String? = null, // Ad strategy
    /**
     * The index of the ad related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val adIndex: Int? = null, // Ad index
    /**
     * The poll answer identifier related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val pollAnswerId: String? = null, // Poll answer ID
    /**
     * The ID of the chosen trivia quiz answer.
     */
    val triviaQuizAnswerId: String? = null, // Trivia Quiz answer ID
    /**
     * The ID of the trivia quiz associated with the user activity.
     */
    val triviaQuizId: String? = null, // Trivia Quiz ID
    /**
     * The ID of the trivia quiz question.
     */
    val triviaQuizQuestionId: String? = null, // Trivia Quiz question ID
    /**
     * The title of the trivia quiz.
     */
    val triviaQuizTitle: String? = null, // Trivia Quiz title
    /**
     * The score for the trivia quiz.
     */
    val triviaQuizScore: Int? = null, // Trivia Quiz score
    /**
     * The method used to share.
     *
     * The destination the user shared a clip to.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val shareMethod: String? = null, // The method of share selected by the user
    /**
     * The categories associated with the user activity.
     *
     * A list of the identifiers of the categories related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val categories: List<String>? = null, // Categories
    /**
     * The collection associated with the user activity.
     *
     * The collection related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val collection: String? = null, // Collection
    /**
     * The current category associated with the user activity.
     *
     * The category related to the user activity.
     */
    val currentCategory: Category? = null, // The category of the content
    /**
     * The ID of the category this event occurred within.
     *
     * The category identifier related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val categoryId: String? = null, // The category ID
    /**
     * The name of the category this event occurred within.
     *
     * The category name related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val categoryName: String? = null, // The category name
    /**
     * The type of the category this event occurred within.
     *
     * The category type related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val categoryType: String? = null, // The category type
    /**
     * The location associated with the user activity.
     *
     * The location related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val location: String? = null, // Location
    /**
     * The details of the categories associated with the user activity.
     *
     * A list of the categories related to the user activity.
     */
    val categoryDetails: List<Category>? = null, // Category details
    /**
     * @exclude
     * Indicates whether analytics should exclude this event from being processed.
     *
     * Indicates whether the user activity should be excluded from analytical events.
     *
     * This field is used internally.
     */
    val excludeFromAnalytics: Boolean = false, // Whether to exclude from analytics
    /**
     * @exclude
     *
     * The player related to the user activity.
     */
    @Transient val player: Any? = null,
    /**
     * @exclude
     *
     * A collection of extra metadata attached to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val metadata: Map<String, String>? = null, // Metadata key/values
    /**
     * The ID of the sheet associated with the user activity.
     *
     * The identifier of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val sheetId: String? = null, // Sheet ID
    /**
     * The size of the sheet associated with the user activity.
     *
     * The number of interactive items to appear on the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val sheetSize: Int? = null, // Sheet size
    /**
     * The title of the sheet associated with the user activity.
     *
     * The title of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val sheetTitle: String? = null, // Sheet title
    /**
     * The action type associated with a card event.
     *
     * The action type of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardActionType: String? = null, // Card action type
    /**
     * The action URL associated with a card event.
     *
     * The action url of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardActionUrl: String? = null, // Card action URL
    /**
     * The aspect ratio of a card associated with a card event.
     *
     * The aspect ratio of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardAspectRatio: String? = null, // Card aspect ratio
    /**
     * The background type associated with a card event.
     *
     * The background type of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardBackgroundType: String? = null, // Card background type
    /**
     * The collection ID associated with a card event.
     *
     * The collection identifier of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardCollectionId: String? = null, // Card collection ID
    /**
     * The card ID associated with a card event.
     *
     * The item identifier of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardId: String? = null, // Card ID
    /**
     * The index of the card in the collection associated with a card event.
     *
     * The position in the carousel of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardIndex: Int? = null, // Card index
    /**
     * The subtitle of the card associated with a card event.
     *
     * The subtitle of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardSubtitle: String? = null, // Card subtitle
    /**
     * The title of the card associated with a card event.
     *
     * The title of the interactive content set by a sheet event.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val cardTitle: String? = null, // Card title
    /**
     * The resolution of the device screen.
     */
    val screenResolution: String? = null,
    /**
     * The ID of the application.
     *
     * The application identifier related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val appId: String? = null,
    /**
     * The name of the application.
     *
     * The application name.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val appName: String? = null,
    /**
     * The model of the device on which the application is running.
     *
     * The device model number.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val deviceModel: String? = null,
    /**
     * The version of the application.
     *
     * The application version number.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val appVersion: String? = null,
    /**
     * The operating system of the device on which the application is running.
     *
     * The operating system used.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val operatingSystem: String? = null,
    /**
     * The version of the operating system on which the application is running.
     *
     * The operating system version number.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val osVersion: String? = null,
    /**
     * The type of the device on which the application is running.
     *
     * The device type.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val deviceType: String? = null,
    /**
     * The brand of the device on which the application is running.
     *
     * The device brand name.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val deviceBrand: String? = null,
    /**
     * The target operating system version for the application.
     *
     * The OS version targeted by the application.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val targetOsVersion: String? = null,
    /**
     * The minimum required operating system version for the application.
     *
     * The minimum OS version required for the application to run.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val minOsVersion: String? = null,
    /**
     * The language version used in the application.
     *
     * The language version related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val languageVersion: String? = null,
    /**
     * Indicates whether the initialization was successful.
     *
     * Indicates whether initialization succeeded.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val initializationSucceeded: Boolean? = null,
    /**
     * Indicates whether personalization is enabled.
     *
     * Indicates whether the user activity allow personalization.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val enablePersonalization: Boolean? = null,
    /**
     * Indicates whether Storyteller tracking is enabled.
     *
     * Indicates whether the user activity allow tracking of
     * data.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val enableStorytellerTracking: Boolean? = null,
    /**
     * Indicates whether activity tracking is enabled.
     *
     * Indicates whether the user activity allow tracking of
     * user activity data.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val enableUserActivityTracking: Boolean? = null,
    /**
     * Indicates whether ad tracking is enabled.
     *
     * Indicates whether the user activity allow tracking of
     * ad data.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val enableAdTracking: Boolean? = null,
    /**
     * Indicates whether full video analytics are enabled.
     *
     * Indicates whether the user activity allow tracking of
     * full video analytics data.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val enableFullVideoAnalytics: Boolean? = null,
    /**
     * Indicates whether remote viewing store is enabled.
     *
     * Indicates whether the user activity allow storing
     * remotely viewed data.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val enableRemoteViewingStore: Boolean? = null,
    /**
     * The eyebrow text related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val eyebrow: String? = null, // Eyebrow
    /**
     * The CTA text to be shown on the followable category limit page related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val followableCategoryLimitActionText: String? = null,
    /**
     * The CTA url to be shown on the followable category limit page related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val followableCategoryLimitActionUrl: String? = null,
    /**
     * The description of the CTA to be shown on the followable category limit page related to the user activity.
     *
     * Keys used when posting data representing user activity to the API.
     */
    val followableCategoryLimitDialogue: String? = null
) : SettingsSource {

    // Equality compares every constructor field, including the private and internal ones, so two
    // activities are equal only when all of their captured state matches. When a field is added
    // to the constructor it must also be added to this chain, or the new field is silently ignored
    // by equality.
    override fun equals(other: Any?): Boolean {
        // The reference check returns early when the same instance is compared with itself, which
        // skips the long field-by-field chain below.
        if (this === other) return true
        // The `is` check accepts any UserActivity, and after it Kotlin smart-casts `other`, so the
        // private fields of the other instance can be read directly. A null argument fails this
        // check and returns false.
        if (other !is UserActivity) return false

        // The id defaults to 0, so two activities built without an explicit id still compare equal
        // here and are told apart only by the fields that follow.
        if (id != other.id) return false
        if (type != other.type) return false
        if (externalId != other.externalId) return false
        // The View is compared with its own equals, which for a plain View is identity. Two
        // activities that describe the same event but hold different view instances are therefore
        // unequal.
        if (adView != other.adView) return false
        if (storyId != other.storyId) return false
        if (storyIndex != other.storyIndex) return false
        if (storyTitle != other.storyTitle) return false
        if (storyDisplayTitle != other.storyDisplayTitle) return false
        if (storyReadStatus != other.storyReadStatus) return false
        if (storyPageCount != other.storyPageCount) return false
        if (isMuted != other.isMuted) return false
        if (clipId != other.clipId) return false
        if (clipTitle != other.clipTitle) return false
        if (clipIndex != other.clipIndex) return false
        if (clipActionType != other.clipActionType) return false
        if (clipHasAction != other.clipHasAction) return false
        if (clipActionUrl != other.clipActionUrl) return false
        if (clipActionText != other.clipActionText) return false
        if (actionClass != other.actionClass) return false
        if (actionIndex != other.actionIndex) return false
        if (tappedClipActionText != other.tappedClipActionText) return false
        if (tappedClipActionUrl != other.tappedClipActionUrl) return false
        if (tappedClipActionType != other.tappedClipActionType) return false
        if (clipHasSecondaryActions != other.clipHasSecondaryActions) return false
        // The lists use structural List equality, so element order matters. For example, ["a","b"]
        // and ["b","a"] differ. A null list never equals an empty list.
        if (clipSecondaryActionsText != other.clipSecondaryActionsText) return false
        if (clipSecondaryActionUrls != other.clipSecondaryActionUrls) return false
        if (clipSecondaryActionTypes != other.clipSecondaryActionTypes) return false
        if (clipsViewed != other.clipsViewed) return false
        if (loopsViewed != other.loopsViewed) return false
        if (braneTraType != other.braneTraType) return false
        if (collectionClipCount != other.collectionClipCount) return false
        if (collectionOffset != other.collectionOffset) return false
        if (originalPosition != other.originalPosition) return false
        if (displayPosition != other.displayPosition) return false
        if (captionsEnabled != other.captionsEnabled) return false
        if (pageId != other.pageId) return false
        if (pageType != other.pageType) return false
        if (pageIndex != other.pageIndex) return false
        if (pageTitle != other.pageTitle) return false
        if (pageActionType != other.pageActionType) return false
        if (pageHasAction != other.pageHasAction) return false
        if (pageActionText != other.pageActionText) return false
        if (pageActionUrl != other.pageActionUrl) return false
        if (pagesViewedCount != other.pagesViewedCount) return false
        if (contentLength != other.contentLength) return false
        if (itemTitle != other.itemTitle) return false
        if (actionText != other.actionText) return false
        if (containerTitle != other.containerTitle) return false
        if (searchFrom != other.searchFrom) return false
        if (searchTerm != other.searchTerm) return false
        if (searchSort != other.searchSort) return false
        if (searchFilter != other.searchFilter) return false
        if (initialInput != other.initialInput) return false
        if (isSuggestion != other.isSuggestion) return false
        if (storyPlaybackMode != other.storyPlaybackMode) return false
        if (openedReason != other.openedReason) return false
        if (dismissedReason != other.dismissedReason) return false
        if (isInitialBuffering != other.isInitialBuffering) return false
        if (timeSinceBufferingBegan != other.timeSinceBufferingBegan) return false
        // The Float comparison uses boxed equals because the field is nullable. As a result NaN
        // equals NaN, while 0.0f and -0.0f are unequal. This differs from the primitive == rule.
        if (durationViewed != other.durationViewed) return false
        if (isLive != other.isLive) return false
        if (adId != other.adId) return false
        if (advertiserName != other.advertiserName) return false
        if (adType != other.adType) return false
        if (adFormat != other.adFormat) return false
        if (adResponseIdentifier != other.adResponseIdentifier) return false
        if (adPlacement != other.adPlacement) return false
        if (adStrategy != other.adStrategy) return false
        if (adIndex != other.adIndex) return false
        if (pollAnswerId != other.pollAnswerId) return false
        if (triviaQuizAnswerId != other.triviaQuizAnswerId) return false
        if (triviaQuizId != other.triviaQuizId) return false
        if (triviaQuizQuestionId != other.triviaQuizQuestionId) return false
        if (triviaQuizTitle != other.triviaQuizTitle) return false
        if (triviaQuizScore != other.triviaQuizScore) return false
        if (shareMethod != other.shareMethod) return false
        if (categories != other.categories) return false
        if (collection != other.collection) return false
        // The Category comparison relies on Category's own equals. If that type does not define
        // one, only the same instance matches.
        if (currentCategory != other.currentCategory) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (categoryType != other.categoryType) return false
        if (location != other.location) return false
        if (categoryDetails != other.categoryDetails) return false
        if (excludeFromAnalytics != other.excludeFromAnalytics) return false
        // The player is typed Any?, so equality here follows whatever equals the runtime object
        // provides, and for most player objects that is identity.
        if (player != other.player) return false
        // The maps use Map equality: the same keys must map to equal values, and a key mapped to
        // null is not the same as an absent key. A null map never equals an empty map.
        if (metadata != other.metadata) return false
        if (sheetId != other.sheetId) return false
        if (sheetSize != other.sheetSize) return false
        if (sheetTitle != other.sheetTitle) return false
        if (cardActionType != other.cardActionType) return false
        if (cardActionUrl != other.cardActionUrl) return false
        if (cardAspectRatio != other.cardAspectRatio) return false
        if (cardBackgroundType != other.cardBackgroundType) return false
        if (cardCollectionId != other.cardCollectionId) return false
        if (cardId != other.cardId) return false
        if (cardIndex != other.cardIndex) return false
        if (cardSubtitle != other.cardSubtitle) return false
        if (cardTitle != other.cardTitle) return false
        if (screenResolution != other.screenResolution) return false
        if (appId != other.appId) return false
        if (appName != other.appName) return false
        if (deviceModel != other.deviceModel) return false
        if (appVersion != other.appVersion) return false
        if (operatingSystem != other.operatingSystem) return false
        if (osVersion != other.osVersion) return false
        if (deviceType != other.deviceType) return false
        if (deviceBrand != other.deviceBrand) return false
        if (targetOsVersion != other.targetOsVersion) return false
        if (minOsVersion != other.minOsVersion) return false
        if (languageVersion != other.languageVersion) return false
        // These configuration flags are Boolean?, so null, false and true are three distinct
        // states. An activity with an unset flag never equals one where the flag is explicitly
        // false.
        if (initializationSucceeded != other.initializationSucceeded) return false
        if (enablePersonalization != other.enablePersonalization) return false
        if (enableStorytellerTracking != other.enableStorytellerTracking) return false
        if (enableUserActivityTracking != other.enableUserActivityTracking) return false
        if (enableAdTracking != other.enableAdTracking) return false
        if (enableFullVideoAnalytics != other.enableFullVideoAnalytics) return false
        if (enableRemoteViewingStore != other.enableRemoteViewingStore) return false
        if (eyebrow != other.eyebrow) return false
        if (followableCategoryLimitActionText != other.followableCategoryLimitActionText) return false
        if (followableCategoryLimitActionUrl != other.followableCategoryLimitActionUrl) return false
        if (followableCategoryLimitDialogue != other.followableCategoryLimitDialogue) return false

        // The method reaches this point only after every field has matched.
        return true
    }

  // Folds every constructor property, in declaration order, as result = 31 * result + h. A null
  // property contributes 0. Int arithmetic wraps on overflow, so negative results are normal.
  // Moving a line changes every hash but keeps equal objects hashing alike.
  override fun hashCode(): Int {
    // For id = 0 the Long hash is 0. The next line then leaves just type's hash h. A null
    // externalId after that gives 31 * h.
    var result = id.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + (externalId?.hashCode() ?: 0)
    // A View that does not override hashCode hashes by identity. Two events that differ only in
    // which view instance they hold will usually hash differently.
    result = 31 * result + (adView?.hashCode() ?: 0)
    result = 31 * result + (storyId?.hashCode() ?: 0)
    result = 31 * result + (storyIndex?.hashCode() ?: 0)
    result = 31 * result + (storyTitle?.hashCode() ?: 0)
    result = 31 * result + (storyDisplayTitle?.hashCode() ?: 0)
    result = 31 * result + (storyReadStatus?.hashCode() ?: 0)
    result = 31 * result + (storyPageCount?.hashCode() ?: 0)
    result = 31 * result + (isMuted?.hashCode() ?: 0)
    result = 31 * result + (clipId?.hashCode() ?: 0)
    result = 31 * result + (clipTitle?.hashCode() ?: 0)
    result = 31 * result + (clipIndex?.hashCode() ?: 0)
    result = 31 * result + (clipActionType?.hashCode() ?: 0)
    result = 31 * result + (clipHasAction?.hashCode() ?: 0)
    result = 31 * result + (clipActionUrl?.hashCode() ?: 0)
    result = 31 * result + (clipActionText?.hashCode() ?: 0)
    result = 31 * result + (actionClass?.hashCode() ?: 0)
    result = 31 * result + (actionIndex?.hashCode() ?: 0)
    result = 31 * result + (tappedClipActionText?.hashCode() ?: 0)
    result = 31 * result + (tappedClipActionUrl?.hashCode() ?: 0)
    result = 31 * result + (tappedClipActionType?.hashCode() ?: 0)
    result = 31 * result + (clipHasSecondaryActions?.hashCode() ?: 0)
    // List hashes depend on element order and on each element. The same strings in a different
    // order give a different contribution.
    result = 31 * result + (clipSecondaryActionsText?.hashCode() ?: 0)
    result = 31 * result + (clipSecondaryActionUrls?.hashCode() ?: 0)
    result = 31 * result + (clipSecondaryActionTypes?.hashCode() ?: 0)
    result = 31 * result + (clipsViewed?.hashCode() ?: 0)
    result = 31 * result + (loopsViewed?.hashCode() ?: 0)
    result = 31 * result + (braneTraType?.hashCode() ?: 0)
    result = 31 * result + (collectionClipCount?.hashCode() ?: 0)
    result = 31 * result + (collectionOffset?.hashCode() ?: 0)
    result = 31 * result + (originalPosition?.hashCode() ?: 0)
    result = 31 * result + (displayPosition?.hashCode() ?: 0)
    result = 31 * result + (captionsEnabled?.hashCode() ?: 0)
    result = 31 * result + (pageId?.hashCode() ?: 0)
    result = 31 * result + (pageType?.hashCode() ?: 0)
    result = 31 * result + (pageIndex?.hashCode() ?: 0)
    result = 31 * result + (pageTitle?.hashCode() ?: 0)
    result = 31 * result + (pageActionType?.hashCode() ?: 0)
    result = 31 * result + (pageHasAction?.hashCode() ?: 0)
    result = 31 * result + (pageActionText?.hashCode() ?: 0)
    result = 31 * result + (pageActionUrl?.hashCode() ?: 0)
    result = 31 * result + (pagesViewedCount?.hashCode() ?: 0)
    result = 31 * result + (contentLength?.hashCode() ?: 0)
    result = 31 * result + (itemTitle?.hashCode() ?: 0)
    result = 31 * result + (actionText?.hashCode() ?: 0)
    result = 31 * result + (containerTitle?.hashCode() ?: 0)
    result = 31 * result + (searchFrom?.hashCode() ?: 0)
    result = 31 * result + (searchTerm?.hashCode() ?: 0)
    result = 31 * result + (searchSort?.hashCode() ?: 0)
    result = 31 * result + (searchFilter?.hashCode() ?: 0)
    result = 31 * result + (initialInput?.hashCode() ?: 0)
    result = 31 * result + (isSuggestion?.hashCode() ?: 0)
    result = 31 * result + (storyPlaybackMode?.hashCode() ?: 0)
    result = 31 * result + (openedReason?.hashCode() ?: 0)
    result = 31 * result + (dismissedReason?.hashCode() ?: 0)
    result = 31 * result + (isInitialBuffering?.hashCode() ?: 0)
    // Long hashCode mixes the high and low 32 bits. Values that differ only above bit 31 still
    // change the result.
    result = 31 * result + (timeSinceBufferingBegan?.hashCode() ?: 0)
    // Float hashCode comes from the float's bit pattern, so 0.0f and -0.0f contribute different
    // values.
    result = 31 * result + (durationViewed?.hashCode() ?: 0)
    result = 31 * result + (isLive?.hashCode() ?: 0)
    result = 31 * result + (adId?.hashCode() ?: 0)
    result = 31 * result + (advertiserName?.hashCode() ?: 0)
    result = 31 * result + (adType?.hashCode() ?: 0)
    result = 31 * result + (adFormat?.hashCode() ?: 0)
    result = 31 * result + (adResponseIdentifier?.hashCode() ?: 0)
    result = 31 * result + (adPlacement?.hashCode() ?: 0)
    result = 31 * result + (adStrategy?.hashCode() ?: 0)
    result = 31 * result + (adIndex?.hashCode() ?: 0)
    // pollAnswerId is nullable, so it is handled with the same null-to-0 rule as the rest.
    result = 31 * result + (pollAnswerId?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizAnswerId?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizId?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizQuestionId?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizTitle?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizScore?.hashCode() ?: 0)
    result = 31 * result + (shareMethod?.hashCode() ?: 0)
    // categories and categoryDetails hash by list contents. Each Category element contributes
    // through its own hashCode.
    result = 31 * result + (categories?.hashCode() ?: 0)
    result = 31 * result + (collection?.hashCode() ?: 0)
    result = 31 * result + (currentCategory?.hashCode() ?: 0)
    result = 31 * result + (categoryId?.hashCode() ?: 0)
    result = 31 * result + (categoryName?.hashCode() ?: 0)
    result = 31 * result + (categoryType?.hashCode() ?: 0)
    result = 31 * result + (location?.hashCode() ?: 0)
    result = 31 * result + (categoryDetails?.hashCode() ?: 0)
    // The flag contributes 1 when set and 0 otherwise
    result = 31 * result + (if (excludeFromAnalytics) 1 else 0)
    // player is typed Any?, so its contribution is whatever that object's own hashCode returns.
    // That may be an identity hash.
    result = 31 * result + (player?.hashCode() ?: 0)
    // Map hashCode is the sum over its entries and does not depend on iteration order. Two maps
    // with the same entries contribute the same value.
    result = 31 * result + (metadata?.hashCode() ?: 0)
    result = 31 * result + (sheetId?.hashCode() ?: 0)
    result = 31 * result + (sheetSize?.hashCode() ?: 0)
    result = 31 * result + (sheetTitle?.hashCode() ?: 0)
    result = 31 * result + (cardActionType?.hashCode() ?: 0)
    result = 31 * result + (cardActionUrl?.hashCode() ?: 0)
    result = 31 * result + (cardAspectRatio?.hashCode() ?: 0)
    result = 31 * result + (cardBackgroundType?.hashCode() ?: 0)
    result = 31 * result + (cardCollectionId?.hashCode() ?: 0)
    result = 31 * result + (cardId?.hashCode() ?: 0)
    result = 31 * result + (cardIndex?.hashCode() ?: 0)
    result = 31 * result + (cardSubtitle?.hashCode() ?: 0)
    result = 31 * result + (cardTitle?.hashCode() ?: 0)
    result = 31 * result + (screenResolution?.hashCode() ?: 0)
    result = 31 * result + (appId?.hashCode() ?: 0)
    result = 31 * result + (appName?.hashCode() ?: 0)
    result = 31 * result + (deviceModel?.hashCode() ?: 0)
    result = 31 * result + (appVersion?.hashCode() ?: 0)
    result = 31 * result + (operatingSystem?.hashCode() ?: 0)
    result = 31 * result + (osVersion?.hashCode() ?: 0)
    result = 31 * result + (deviceType?.hashCode() ?: 0)
    result = 31 * result + (deviceBrand?.hashCode() ?: 0)
    result = 31 * result + (targetOsVersion?.hashCode() ?: 0)
    result = 31 * result + (minOsVersion?.hashCode() ?: 0)
    result = 31 * result + (languageVersion?.hashCode() ?: 0)
    result = 31 * result + (initializationSucceeded?.hashCode() ?: 0)
    result = 31 * result + (enablePersonalization?.hashCode() ?: 0)
    result = 31 * result + (enableStorytellerTracking?.hashCode() ?: 0)
    result = 31 * result + (enableUserActivityTracking?.hashCode() ?: 0)
    result = 31 * result + (enableAdTracking?.hashCode() ?: 0)
    result = 31 * result + (enableFullVideoAnalytics?.hashCode() ?: 0)
    result = 31 * result + (enableRemoteViewingStore?.hashCode() ?: 0)
    result = 31 * result + (eyebrow?.hashCode() ?: 0)
    result = 31 * result + (followableCategoryLimitActionText?.hashCode() ?: 0)
    result = 31 * result + (followableCategoryLimitActionUrl?.hashCode() ?: 0)
    result = 31 * result + (followableCategoryLimitDialogue?.hashCode() ?: 0)
    // The result is the accumulated fold after the last property. No further mixing is applied.
    return result
  }

    @Serializable
    @Keep
    enum class EventType(val serializedValue: String) {
        /**
         * An empty string maps here both ways, so decoding "" gives UNKNOWN. It is also the
         * fallback from invoke(), which means an empty input and an unrecognised one look the same
         * afterwards.
         */
        @SerialName("")
        UNKNOWN(""),

        /**
         * UNSUPPORTED is a named wire value of its own and is never used as a fallback; an
         * unmatched string becomes UNKNOWN, not this.
         */
        @SerialName("unsupported")
        UNSUPPORTED("unsupported"),

        @SerialName("openedStory")
        OPENED_STORY("openedStory"),

        @SerialName("dismissedStory")
        DISMISSED_STORY("dismissedStory"),

        @SerialName("skippedStory")
        SKIPPED_STORY("skippedStory"),

        @SerialName("skippedPage")
        SKIPPED_PAGE("skippedPage"),

        @SerialName("completedPage")
        COMPLETED_PAGE("completedPage"),

        @SerialName("completedStory")
        COMPLETED_STORY("completedStory"),

        @SerialName("openedPage")
        OPENED_PAGE("openedPage"),

        @SerialName("shareSuccess")
        SHARE_SUCCESS("shareSuccess"),

        @SerialName("previousPage")
        PREVIOUS_PAGE("previousPage"),

        @SerialName("mutedClip")
        MUTED_CLIP("mutedClip"),

        @SerialName("unmutedClip")
        UNMUTED_CLIP("unmutedClip"),

        @SerialName("mutedStory")
        MUTED_STORY("mutedStory"),

        @SerialName("unmutedStory")
        UNMUTED_STORY("unmutedStory"),

        @SerialName("mutedAd")
        MUTED_AD("mutedAd"),

        @SerialName("unmutedAd")
        UNMUTED_AD("unmutedAd"),

        @SerialName("previousStory")
        PREVIOUS_STORY("previousStory"),

        /**
         * Several VIDEO_* constant names differ from their wire names (VIDEO_READY is
         * "readyToPlay"). Code that calls valueOf or name gets the constant name, not the wire
         * value.
         */
        @SerialName("readyToPlay")
        VIDEO_READY("readyToPlay"),

        @SerialName("mediaStarted")
        VIDEO_STARTED("mediaStarted"),

        @SerialName("bufferingStarted")
        VIDEO_BUFFERING("bufferingStarted"),

        @SerialName("bufferingEnded")
        VIDEO_BUFFERING_END("bufferingEnded"),

        @SerialName("onCurrentVideoPlayerChanged")
        VIDEO_CURRENT_PLAYER_CHANGED("onCurrentVideoPlayerChanged"),

        @SerialName("openedAd")
        OPENED_AD("openedAd"),

        @SerialName("dismissedAd")
        DISMISSED_AD("dismissedAd"),

        @SerialName("skippedAd")
        SKIPPED_AD("skippedAd"),

        @SerialName("adActionButtonTapped")
        AD_ACTION_BUTTON_TAPPED("adActionButtonTapped"),

        @SerialName("pausedAdPage")
        PAUSED_AD_PAGE("pausedAdPage"),

        @SerialName("resumedAdPage")
        RESUMED_AD_PAGE("resumedAdPage"),

        @SerialName("viewedAdPageFirstQuartile")
        AD_PAGE_FIRST_QUARTER("viewedAdPageFirstQuartile"),

        @SerialName("viewedAdPageMidpoint")
        AD_PAGE_MID("viewedAdPageMidpoint"),

        @SerialName("viewedAdPageThirdQuartile")
        AD_PAGE_THIRD("viewedAdPageThirdQuartile"),

        @SerialName("viewedAdPageComplete")
        AD_PAGE_COMPLETE("viewedAdPageComplete"),

        @SerialName("finishedAd")
        FINISHED_AD("finishedAd"),

        @SerialName("votedPoll")
        VOTED_POLL("votedPoll"),

        @SerialName("triviaQuizQuestionAnswered")
        QUIZ_QUESTION_ANSWER("triviaQuizQuestionAnswered"),

        @SerialName("triviaQuizCompleted")
        QUIZ_COMPLETED("triviaQuizCompleted"),

        @SerialName("openedClip")
        OPENED_CLIP("openedClip"),

        @SerialName("pausedClip")
        PAUSED_CLIP("pausedClip"),

        @SerialName("resumedClip")
        RESUMED_CLIP("resumedClip"),

        @SerialName("completedLoop")
        COMPLETED_LOOP("completedLoop"),

        @SerialName("nextClip")
        NEXT_CLIP("nextClip"),

        @SerialName("openedCategory")
        OPENED_CATEGORY("openedCategory"),

        @SerialName("dismissedCategory")
        DISMISSED_CATEGORY("dismissedCategory"),

        @SerialName("previousClip")
        PREVIOUS_CLIP("previousClip"),

        @SerialName("shareButtonTapped")
        SHARE_BUTTON_TAPPED("shareButtonTapped"),

        @SerialName("dismissedClip")
        DISMISSED_CLIP("dismissedClip"),

        @SerialName("finishedClip")
        FINISHED_CLIP("finishedClip"),

        @SerialName("actionButtonTapped")
        ACTION_BUTTON_TAPPED("actionButtonTapped"),

        @SerialName("likedClip")
        LIKED_CLIP("likedClip"),

        @SerialName("unlikedClip")
        UNLIKED_CLIP("unlikedClip"),

        @SerialName("openedSearch")
        OPENED_SEARCH("openedSearch"),

        @SerialName("dismissedSearch")
        DISMISSED_SEARCH("dismissedSearch"),

        @SerialName("performedSearch")
        PERFORMED_SEARCH("performedSearch"),

        @SerialName("openedFilters")
        OPENED_FILTERS("openedFilters"),

        @SerialName("dismissedFilters")
        DISMISSED_FILTERS("dismissedFilters"),

        @SerialName("usedSuggestion")
        USED_SUGGESTION("usedSuggestion"),

        @SerialName("followableCategoryTapped")
        FOLLOWABLE_CATEGORY_TAPPED("followableCategoryTapped"),

        /**
         * The constant says button, but the wire value is "followCategory". Keep the wire value if
         * renaming, since it is what gets serialized and matched.
         */
        @SerialName("followCategory")
        FOLLOW_BUTTON_TAPPED("followCategory"),

        @SerialName("unfollowCategory")
        UNFOLLOW_BUTTON_TAPPED("unfollowCategory"),

        @SerialName("enabledClipCaptions")
        ENABLED_CLIP_CAPTIONS("enabledClipCaptions"),

        @SerialName("disabledClipCaptions")
        DISABLED_CLIP_CAPTIONS("disabledClipCaptions"),

        @SerialName("openedSheet")
        OPENED_SHEET("openedSheet"),

        @SerialName("dismissedSheet")
        DISMISSED_SHEET("dismissedSheet"),

        @SerialName("storyInstructionScreenViewed")
        STORY_INSTRUCTION_SCREEN_VIEWED("storyInstructionScreenViewed"),

        @SerialName("cardTapped")
        CARD_TAPPED("cardTapped"),

        @SerialName("cardViewed")
        CARD_VIEWED("cardViewed"),

        @SerialName("sdkInitialized")
        SDK_INITIALIZED("sdkInitialized"),

        @SerialName("followableCategoryLimitShown")
        FOLLOWABLE_CATEGORY_LIMIT_SHOWN("followableCategoryLimitShown"),

        @SerialName("followableCategoryLimitActionButtonTapped")
        FOLLOWABLE_CATEGORY_LIMIT_ACTION_BUTTON_TAPPED("followableCategoryLimitActionButtonTapped"),

        @SerialName("followableCategoryLimitDismissed")
        FOLLOWABLE_CATEGORY_LIMIT_DISMISSED("followableCategoryLimitDismissed"),

        // Each constant carries a separate label in serializedValue, so renaming a constant leaves
        // the emitted label unchanged, and changing a label does not rename the constant.
        ButtonTapped("Button Tapped"),
        ClipActionTapped("Clip Action Tapped"),
        ClipShared("Clip Shared"),
        ClipUnshared("Clip Unshared"),
        ListStoryTapped("List Story Tapped"),
        LoadingBegan("Loading Began"),
        LoadingEnded("Loading Ended"),
        StoryClosed("Story Closed"),
        StoryFinished("Story Finished"),
        StoryOpened("Story Opened"),
        /**
         * The label here is "Searched", not the constant's name, so anything that matches on
         * labels must use this text.
         */
        SearchPerformed("Searched"),
        StoryStarted("Story Started"),
        StoryShared("Story Shared"),
        /**
         * The label is shortened to "Widget Added" and does not spell out the home screen.
         */
        WidgetAddedToHomeScreen("Widget Added"),
        SafetyMarked("Safety Marked"),
        LikeTapped("Like Tapped"),
        PageClosed("Page Closed"),
        PageOpened("Page Opened"),
        SheetClosed("Sheet Closed"),
        SheetOpened("Sheet Opened"),
        PollAnswered("Poll Answered"),
        QuizAnswered("Quiz Answered"),
        QuizSkipped("Quiz Skipped"),

        // Each constant carries its wire name twice: @SerialName sets the JSON value and
        // serializedValue holds the same text for code that needs the string directly. The two must
        // stay identical, or the serialized value and the raw value of one event will differ.
        /**
         * A renamed or removed constant makes a stored or received "activityItemType" with the old
         * text fail to decode, because enum decoding rejects names it does not know. Add new names
         * rather than editing existing ones.
         */
        @SerialName(value = "sdk_launch")
        SDK_LAUNCH("sdk_launch"),
        @SerialName(value = "story_open")
        STORY_OPEN("story_open"),
        @SerialName(value = "story_close")
        STORY_CLOSE("story_close"),
        @SerialName(value = "clip_view")
        CLIP_VIEW("clip_view"),
        @SerialName(value = "clip_like")
        CLIP_LIKE("clip_like"),
        @SerialName(value = "help_open")
        HELP_OPEN("help_open"),
        @SerialName(value = "help_close")
        HELP_CLOSE("help_close"),
        @SerialName(value = "list_view")
        LIST_VIEW("list_view"),
        @SerialName(value = "swipe_left")
        SWIPE_LEFT("swipe_left"),
        @SerialName(value = "swipe_up")
        SWIPE_UP("swipe_up"),
        @SerialName(value = "click_action")
        CLICK_ACTION("click_action"),
        @SerialName(value = "ad_impression")
        AD_IMPRESSION("ad_impression"),
        @SerialName(value = "advanced_ad_impression")
        ADVANCED_AD_IMPRESSION("advanced_ad_impression"),
        @SerialName(value = "ad_click")
        AD_CLICK("ad_click"),
        @SerialName(value = "ad_unmute")
        AD_UNMUTE("ad_unmute"),
        @SerialName(value = "ad_mute")
        AD_MUTE("ad_mute"),
        @SerialName(value = "campaign_ad_impression")
        CAMPAIGN_AD_IMPRESSION("campaign_ad_impression"),
        @SerialName(value = "experiment_feedback")
        EXPERIMENT_FEEDBACK("experiment_feedback"),
        @SerialName(value = "embed_open")
        EMBED_OPEN("embed_open"),
        @SerialName(value = "embed_close")
        EMBED_CLOSE("embed_close"),
        @SerialName(value = "share_show")
        SHARE_SHOW("share_show"),
        @SerialName(value = "share_hide")
        SHARE_HIDE("share_hide"),
        @SerialName(value = "share_story")
        SHARE_STORY("share_story"),
        @SerialName(value = "share_sheet")
        SHARE_SHEET("share_sheet"),
        @SerialName(value = "share_card")
        SHARE_CARD("share_card"),
        @SerialName(value = "share_sheet_open")
        SHARE_SHEET_OPEN("share_sheet_open"),
        @SerialName(value = "share_sheet_dismiss")
        SHARE_SHEET_DISMISS("share_sheet_dismiss"),
        @SerialName(value = "share_sheet_show")
        SHARE_SHEET_SHOW("share_sheet_show"),
        @SerialName(value = "share_sheet_hide")
        SHARE_SHEET_HIDE("share_sheet_hide"),
        @SerialName(value = "share_card_open")
        SHARE_CARD_OPEN("share_card_open"),
        @SerialName(value = "share_card_dismiss")
        SHARE_CARD_DISMISS("share_card_dismiss"),
        @SerialName(value = "search")
        SEARCH("search"),
        @SerialName(value = "list_view_page")
        LIST_VIEW_PAGE("list_view_page"),
        @SerialName(value = "page_view")
        PAGE_VIEW("page_view"),
        @SerialName(value = "poll_answer")
        POLL_ANSWER("poll_answer"),
        @SerialName(value = "trivia_quiz_answer")
        TRIVIA_QUIZ_ANSWER("trivia_quiz_answer"),
        @SerialName(value = "trivia_quiz_start")
        TRIVIA_QUIZ_START("trivia_quiz_start"),
        @SerialName(value = "trivia_quiz_complete")
        TRIVIA_QUIZ_COMPLETE("trivia_quiz_complete"),
        @SerialName(value = "follow_category")
        FOLLOW_CATEGORY("follow_category"),
        @SerialName(value = "follow_category_limit")
        FOLLOW_CATEGORY_LIMIT("follow_category_limit"),
        @SerialName(value = "unfollow_category")
        UNFOLLOW_CATEGORY("unfollow_category"),
        @SerialName(value = "follow_category_limit_action")
        FOLLOW_CATEGORY_LIMIT_ACTION("follow_category_limit_action"),
        @SerialName(value = "sheet_open")
        SHEET_OPEN("sheet_open"),
        @SerialName(value = "sheet_dismiss")
        SHEET_DISMISS("sheet_dismiss"),
        @SerialName(value = "card_open")
        CARD_OPEN("card_open"),
        @SerialName(value = "card_dismiss")
        CARD_DISMISS("card_dismiss"),
        @SerialName(value = "card_action")
        CARD_ACTION("card_action"),
        /**
         * OPEN_STORY, CLOSE_STORY and the other verb-first names sit beside STORY_OPEN and
         * STORY_CLOSE. They have distinct wire values and are separate events, so merging them
         * changes the output.
         */
        @SerialName(value = "open_story")
        OPEN_STORY("open_story"),
        @SerialName(value = "close_story")
        CLOSE_STORY("close_story"),
        @SerialName(value = "start_feed")
        START_FEED("start_feed"),
        @SerialName(value = "start_collection")
        START_COLLECTION("start_collection"),
        @SerialName(value = "start_story")
        START_STORY("start_story"),
        @SerialName(value = "play_clip")
        PLAY_CLIP("play_clip"),
        @SerialName(value = "rewind_clip")
        REWIND_CLIP("rewind_clip"),
        @SerialName(value = "finish_clip")
        FINISH_CLIP("finish_clip"),
        @SerialName(value = "complete_story")
        COMPLETE_STORY("complete_story"),
        @SerialName(value = "select_answer")
        SELECT_ANSWER("select_answer"),
        @SerialName(value = "like_content")
        LIKE_CONTENT("like_content"),
        /**
         * The _v2 constants are separate wire values from FOLLOW_CATEGORY and UNFOLLOW_CATEGORY.
         * Both pairs decode independently of each other.
         */
        @SerialName(value = "follow_category_v2")
        FOLLOW_CATEGORY_V2("follow_category_v2"),
        @SerialName(value = "unfollow_category_v2")
        UNFOLLOW_CATEGORY_V2("unfollow_category_v2"),
        @SerialName(value = "display_limit_warning")
        DISPLAY_LIMIT_WARNING("display_limit_warning"),
        @SerialName(value = "click_sticker")
        CLICK_STICKER("click_sticker");

        /**
         * invoke() is a lenient lookup, unlike the serializer, which does not map unknown names to
         * UNKNOWN here. Matching is exact and case-sensitive, so "OpenedStory" gives UNKNOWN.
         * values() makes a fresh array on every call, and the search is linear over roughly
         * seventy entries. If two constants ever shared a serializedValue, the first one declared
         * would win.
         */
        @Keep
        companion object {
            // Unmatched values map to UNKNOWN rather than failing.
            operator fun invoke(findValue: String) = values().find { it.serializedValue == findValue } ?: UNKNOWN
        }
    }
}
