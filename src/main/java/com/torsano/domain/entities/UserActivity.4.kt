package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep

@Keep
data class UserActivity internal constructor(
  /**
   * The local identifier of the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  internal val id: Long = 1,
  /**
   * The event type of the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  internal val type: EventType,
  /**
   * The external identifier of the user activity.
   *
   * This identifier is used when posting data representing user activity to the API.
   */
  internal val externalId: String? = null,
  /** The ad view related to the user activity. */
  val adView: View? = null,
  /**
   * The story identifier related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val storyId: String? = null,
  /**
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
   * The title of the story which should be displayed in the client app.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val storyDisplayTitle: String? = null,
  /** The status for marking the read state of the story. */
  val storyReadStatus: String? = null,
  /**
   * The number of pages in the story related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val storyPageCount: Int? = null,
  /**
   * Indicates whether the video in the story related to the user activity is muted.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val isMuted: Boolean? = null,
  /**
   * The clip identifier related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipId: String? = null,
  /**
   * The clip title.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipTitle: String? = null,
  /**
   * The index of the clip related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipIndex: Int? = null,
  /**
   * The action type attached to the clip related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipActionType: String? = null,
  /**
   * Indicates whether the clip related to the user activity has a tappable action attached.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipHasAction: Boolean? = null,
  /**
   * The primary url to be opened related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipActionUrl: String? = null,
  /**
   * The primary text on the call to action button related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipActionText: String? = null,
  /**
   * The class of the action related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val actionClass: String? = null,
  /**
   * The index of the action related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val actionIndex: Int? = null,
  /**
   * The text of the tapped clip action related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val tappedClipActionText: String? = null,
  /**
   * The url of the tapped clip action related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val tappedClipActionUrl: String? = null,
  /**
   * The type of the tapped clip action related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val tappedClipActionType: String? = null,
  /**
   * Indicates whether the clip has additional buttons.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipHasSecondaryActions: Boolean? = null,
  /**
   * The list of secondary button text on the clip related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipSecondaryActionsText: List<String>? = null,
  /**
   * The list of secondary button actions on the clip related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipSecondaryActionUrls: List<String>? = null,
  /**
   * The list of secondary button action types on the clip related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipSecondaryActionTypes: List<String>? = null,
  /**
   * The number of clips that have been viewed related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val clipsViewed: Int? = null,
  /**
   * The number of loops/replays that have been viewed related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val loopsViewed: Int? = null,
  /**
   * The feed type that the clip is in.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val braneTraType: String? = null,
  /**
   * The number of clips within the clips feed related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val collectionClipCount: Int? = null,
  /**
   * The offset within the collection related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val collectionOffset: Int? = null,
  /**
   * The original position in the clips feed of the clip related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val originalPosition: Int? = null,
  /**
   * The display position of the clip related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val displayPosition: Int? = null,
  /**
   * Indicates whether the Closed Captions are in use.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val captionsEnabled: Boolean? = null,
  /**
   * The content identifier related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pageId: String? = null,
  /**
   * The type of the page in the story related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pageType: String? = null,
  /**
   * The index of the page in the story related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pageIndex: Int? = null,
  /**
   * The title of the page in the story related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pageTitle: String? = null,
  /**
   * The type of target attached to the page in the story related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pageActionType: String? = null,
  /**
   * Indicates whether the page related to the user activity has a tappable target attached.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pageHasAction: Boolean? = null,
  /**
   * The action text attached to the page in the story related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pageActionText: String? = null,
  /**
   * The action url attached to the page in the story related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pageActionUrl: String? = null,
  /**
   * The number of pages viewed related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pagesViewedCount: Int? = null,
  /**
   * The length of the video/audio related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val contentLength: Long? = null,
  /**
   * The text content representing the title of the item related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val itemTitle: String? = null,
  /**
   * The text content of the action related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val actionText: String? = null,
  /**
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
  val initialInput: String? = null,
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
  val storyPlaybackMode: String? = null,
  /**
   * A string representing the reason the experience was opened.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val openedReason: String? = null,
  /**
   * A string representing the reason the experience was dismissed.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val dismissedReason: String? = null,
  /**
   * Indicates if the clip related to the user activity was viewed at initial buffering.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val isInitialBuffering: Boolean? = null,
  /**
   * The amount of time since buffering began related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val timeSinceBufferingBegan: Long? = null,
  /**
   * The length of time the video was viewed related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val durationViewed: Float? = null,
  /**
   * Indicates if the clip related to the user activity is from a live broadcast.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val isLive: Boolean? = null,
  /**
   * The ad identifier related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val adId: String? = null,
  /**
   * The name of the advertiser related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val advertiserName: String? = null,
  /**
   * The type of the ad related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val adType: String? = null,
  /**
   * The format of the ad related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val adFormat: String? = null,
  /**
   * The response identifier related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val adResponseIdentifier: String? = null,
  /**
   * The placement of the ad related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val adPlacement: String? = null,
  /**
   * The strategy of the ad related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val adStrategy: String? = null,
  /**
   * The index of the ad related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val adIndex: Int? = null,
  /**
   * The poll answer identifier related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val pollAnswerId: String? = null,
  val triviaQuizAnswerId: String? = null,
  val triviaQuizId: String? = null,
  val triviaQuizQuestionId: String? = null,
  val triviaQuizTitle: String? = null,
  val triviaQuizScore: Int? = null,
  /**
   * The destination the user shared a clip to.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val shareMethod: String? = null,
  /**
   * A list of the identifiers of the categories related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val categories: List<String>? = null,
  /**
   * The collection related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val collection: String? = null,
  /**
   * The category related to the user activity.
   */
  val currentCategory: Category? = null,
  /**
   * The category identifier related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val categoryId: String? = null,
  /**
   * The category name related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val categoryName: String? = null,
  /**
   * The category type related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val categoryType: String? = null,
  /**
   * The location related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val location: String? = null,
  /**
   * A list of the categories related to the user activity.
   */
  val categoryDetails: List<Category>? = null,
  /**
   * Indicates whether the user activity should be excluded from analytical events.
   *
   * This field is used internally.
   */
  internal val excludeFromAnalytics: Boolean = false,
  /**
   * The player related to the user activity.
   */
  val player: Any? = null,
  /**
   * A collection of extra metadata attached to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val metadata: Map<String, String>? = null,
  /**
   * The identifier of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val sheetId: String? = null,
  /**
   * The number of interactive items to appear on the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val sheetSize: Int? = null,
  /**
   * The title of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val sheetTitle: String? = null,
  /**
   * The action type of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardActionType: String? = null,
  /**
   * The action url of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardActionUrl: String? = null,
  /**
   * The aspect ratio of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardAspectRatio: String? = null,
  /**
   * The background type of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardBackgroundType: String? = null,
  /**
   * The collection identifier of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardCollectionId: String? = null,
  /**
   * The item identifier of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardId: String? = null,
  /**
   * The position in the carousel of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardIndex: Int? = null,
  /**
   * The subtitle of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardSubtitle: String? = null,
  /**
   * The title of the interactive content set by a sheet event.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val cardTitle: String? = null,
  val screenResolution: String? = null,
  /**
   * The application identifier related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val appId: String? = null,
  /**
   * The application name.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val appName: String? = null,
  /**
   * The device model number.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val deviceModel: String? = null,
  /**
   * The application version number.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val appVersion: String? = null,
  /**
   * The operating system used.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val operatingSystem: String? = null,
  /**
   * The operating system version number.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val osVersion: String? = null,
  /**
   * The device type.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val deviceType: String? = null,
  /**
   * The device brand name.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val deviceBrand: String? = null,
  /**
   * The OS version targeted by the application.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val targetOsVersion: String? = null,
  /**
   * The minimum OS version required for the application to run.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val minOsVersion: String? = null,
  /**
   * The language version related to the user activity.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val languageVersion: String? = null,
  /**
   * Indicates whether initialization succeeded.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val initializationSucceeded: Boolean? = null,
  /**
   * Indicates whether the user activity allow personalization.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val enablePersonalization: Boolean? = null,
  /**
   * Indicates whether the user activity allow tracking of
   * data.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val enableStorytellerTracking: Boolean? = null,
  /**
   * Indicates whether the user activity allow tracking of
   * user activity data.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val enableUserActivityTracking: Boolean? = null,
  /**
   * Indicates whether the user activity allow tracking of
   * ad data.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val enableAdTracking: Boolean? = null,
  /**
   * Indicates whether the user activity allow tracking of
   * full video analytics data.
   *
   * Keys used when posting data representing user activity to the API.
   */
  val enableFullVideoAnalytics: Boolean? = null,
  /**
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
  val eyebrow: String? = null,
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
) : qt.b_2
