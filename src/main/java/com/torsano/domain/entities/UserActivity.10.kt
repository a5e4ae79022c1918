package com.torsano.domain.entities

import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One flat analytics record shared by every event type. Only type is required and the rest default
 * to null, so each event fills just the fields that apply to it. With kotlinx.serialization's
 * default settings, properties left at their default value are not written, so unused fields add
 * nothing to the JSON.
 */
@Keep
@Serializable
internal data class UserActivity(
    @Transient val id: Long = 0L,
    @SerialName("activityItemType")
    val type: EventType,
    val externalId: String? = null,
    @Transient val adView: View? = null,


    val storyId: String? = null,
    val storyIndex: Int? = null,
    val storyTitle: String? = null,
    val storyDisplayTitle: String? = null,
    val storyReadStatus: String? = null,
    val storyPageCount: Int? = null,
    val isMuted: Boolean? = null,

    val clipId: String? = null,
    val clipTitle: String? = null,
    val clipIndex: Int? = null,
    val clipActionType: String? = null,
    val clipHasAction: Boolean? = null,
    val clipActionUrl: String? = null,
    val clipActionText: String? = null,
    val actionClass: String? = null,
    val actionIndex: Int? = null,
    val tappedClipActionText: String? = null,
    val tappedClipActionUrl: String? = null,
    val tappedClipActionType: String? = null,
    val clipHasSecondaryActions: Boolean? = null,
    val clipSecondaryActionsText: List<String>? = null,
    val clipSecondaryActionUrls: List<String>? = null,
    val clipSecondaryActionTypes: List<String>? = null,
    val clipsViewed: Int? = null,
    val loopsViewed: Int? = null,
    val braneTraType: String? = null,
    val collectionClipCount: Int? = null,
    val collectionOffset: Int? = null,
    val originalPosition: Int? = null,
    val displayPosition: Int? = null,

    val captionsEnabled: Boolean? = null,

    val pageId: String? = null,
    val pageType: String? = null,
    val pageIndex: Int? = null,
    val pageTitle: String? = null,
    val pageActionType: String? = null,
    val pageHasAction: Boolean? = null,
    val pageActionText: String? = null,
    val pageActionUrl: String? = null,
    val pagesViewedCount: Int? = null,
    val contentLength: Long? = null,

    val itemTitle: String? = null,
    val actionText: String? = null,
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
    val advertiserName: String? = null,
    val adType: String? = null,
    val adFormat: String? = null,
    val adResponseIdentifier: String? = null,
    val adPlacement: String? = null,
    val adStrategy: String? = null,
    val adIndex: Int? = null,

    val pollAnswerId: String? = null,

    val triviaQuizAnswerId: String? = null,
    val triviaQuizId: String? = null,
    val triviaQuizQuestionId: String? = null,
    val triviaQuizTitle: String? = null,
    val triviaQuizScore: Int? = null,

    val shareMethod: String? = null,

    val categories: List<String>? = null,
    val collection: String? = null,
    val currentCategory: Category? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categoryType: String? = null,
    val location: String? = null,
    val categoryDetails: List<Category>? = null,
    val excludeFromAnalytics: Boolean = false,
    @Transient val player: Any? = null,

    val metadata: Map<String, String>? = null,

    val sheetId: String? = null,
    val sheetSize: Int? = null,
    val sheetTitle: String? = null,
    val cardActionType: String? = null,
    val cardActionUrl: String? = null,
    val cardAspectRatio: String? = null,
    val cardBackgroundType: String? = null,
    val cardCollectionId: String? = null,
    val cardId: String? = null,
    val cardIndex: Int? = null,
    val cardSubtitle: String? = null,
    val cardTitle: String? = null,
    val screenResolution: String? = null,
    val appId: String? = null,
    val appName: String? = null,
    val deviceModel: String? = null,
    val appVersion: String? = null,
    val operatingSystem: String? = null,
    val osVersion: String? = null,
    val deviceType: String? = null,
    val deviceBrand: String? = null,
    val targetOsVersion: String? = null,
    val minOsVersion: String? = null,
    val languageVersion: String? = null,
    val initializationSucceeded: Boolean? = null,
    val enablePersonalization: Boolean? = null,
    val enableStorytellerTracking: Boolean? = null,
    val enableUserActivityTracking: Boolean? = null,
    val enableAdTracking: Boolean? = null,
    val enableFullVideoAnalytics: Boolean? = null,
    val enableRemoteViewingStore: Boolean? = null,
    val eyebrow: String? = null,
    val followableCategoryLimitActionText: String? = null,
    val followableCategoryLimitActionUrl: String? = null,
    val followableCategoryLimitDialogue: String? = null
) {

    // Each constant carries its wire name twice: @SerialName sets the JSON value and rawValue
    // holds the same text for code that needs the string directly. The two must stay identical, or
    // the serialized value and the raw value of one event will differ.
    @Keep
    @Serializable
    @Parcelize
    enum class EventType(val rawValue: String) : Parcelable {
        /**
         * A renamed or removed constant makes a stored or received "activityItemType" with the old
         * text fail to decode, because enum decoding rejects names it does not know. Add new names
         * rather than editing existing ones.
         */
        @SerialName(value = "sdk_launch")
        SDK_LAUNCH(rawValue = "sdk_launch"),
        @SerialName(value = "story_open")
        STORY_OPEN(rawValue = "story_open"),
        @SerialName(value = "story_close")
        STORY_CLOSE(rawValue = "story_close"),
        @SerialName(value = "clip_view")
        CLIP_VIEW(rawValue = "clip_view"),
        @SerialName(value = "clip_like")
        CLIP_LIKE(rawValue = "clip_like"),
        @SerialName(value = "help_open")
        HELP_OPEN(rawValue = "help_open"),
        @SerialName(value = "help_close")
        HELP_CLOSE(rawValue = "help_close"),
        @SerialName(value = "list_view")
        LIST_VIEW(rawValue = "list_view"),
        @SerialName(value = "swipe_left")
        SWIPE_LEFT(rawValue = "swipe_left"),
        @SerialName(value = "swipe_up")
        SWIPE_UP(rawValue = "swipe_up"),
        @SerialName(value = "click_action")
        CLICK_ACTION(rawValue = "click_action"),
        @SerialName(value = "ad_impression")
        AD_IMPRESSION(rawValue = "ad_impression"),
        @SerialName(value = "advanced_ad_impression")
        ADVANCED_AD_IMPRESSION(rawValue = "advanced_ad_impression"),
        @SerialName(value = "ad_click")
        AD_CLICK(rawValue = "ad_click"),
        @SerialName(value = "ad_unmute")
        AD_UNMUTE(rawValue = "ad_unmute"),
        @SerialName(value = "ad_mute")
        AD_MUTE(rawValue = "ad_mute"),
        @SerialName(value = "campaign_ad_impression")
        CAMPAIGN_AD_IMPRESSION(rawValue = "campaign_ad_impression"),
        @SerialName(value = "experiment_feedback")
        EXPERIMENT_FEEDBACK(rawValue = "experiment_feedback"),
        @SerialName(value = "embed_open")
        EMBED_OPEN(rawValue = "embed_open"),
        @SerialName(value = "embed_close")
        EMBED_CLOSE(rawValue = "embed_close"),
        @SerialName(value = "share_show")
        SHARE_SHOW(rawValue = "share_show"),
        @SerialName(value = "share_hide")
        SHARE_HIDE(rawValue = "share_hide"),
        @SerialName(value = "share_story")
        SHARE_STORY(rawValue = "share_story"),
        @SerialName(value = "share_sheet")
        SHARE_SHEET(rawValue = "share_sheet"),
        @SerialName(value = "share_card")
        SHARE_CARD(rawValue = "share_card"),
        @SerialName(value = "share_sheet_open")
        SHARE_SHEET_OPEN(rawValue = "share_sheet_open"),
        @SerialName(value = "share_sheet_dismiss")
        SHARE_SHEET_DISMISS(rawValue = "share_sheet_dismiss"),
        @SerialName(value = "share_sheet_show")
        SHARE_SHEET_SHOW(rawValue = "share_sheet_show"),
        @SerialName(value = "share_sheet_hide")
        SHARE_SHEET_HIDE(rawValue = "share_sheet_hide"),
        @SerialName(value = "share_card_open")
        SHARE_CARD_OPEN(rawValue = "share_card_open"),
        @SerialName(value = "share_card_dismiss")
        SHARE_CARD_DISMISS(rawValue = "share_card_dismiss"),
        @SerialName(value = "search")
        SEARCH(rawValue = "search"),
        @SerialName(value = "list_view_page")
        LIST_VIEW_PAGE(rawValue = "list_view_page"),
        @SerialName(value = "page_view")
        PAGE_VIEW(rawValue = "page_view"),
        @SerialName(value = "poll_answer")
        POLL_ANSWER(rawValue = "poll_answer"),
        @SerialName(value = "trivia_quiz_answer")
        TRIVIA_QUIZ_ANSWER(rawValue = "trivia_quiz_answer"),
        @SerialName(value = "trivia_quiz_start")
        TRIVIA_QUIZ_START(rawValue = "trivia_quiz_start"),
        @SerialName(value = "trivia_quiz_complete")
        TRIVIA_QUIZ_COMPLETE(rawValue = "trivia_quiz_complete"),
        @SerialName(value = "follow_category")
        FOLLOW_CATEGORY(rawValue = "follow_category"),
        @SerialName(value = "follow_category_limit")
        FOLLOW_CATEGORY_LIMIT(rawValue = "follow_category_limit"),
        @SerialName(value = "unfollow_category")
        UNFOLLOW_CATEGORY(rawValue = "unfollow_category"),
        @SerialName(value = "follow_category_limit_action")
        FOLLOW_CATEGORY_LIMIT_ACTION(rawValue = "follow_category_limit_action"),
        @SerialName(value = "sheet_open")
        SHEET_OPEN(rawValue = "sheet_open"),
        @SerialName(value = "sheet_dismiss")
        SHEET_DISMISS(rawValue = "sheet_dismiss"),
        @SerialName(value = "card_open")
        CARD_OPEN(rawValue = "card_open"),
        @SerialName(value = "card_dismiss")
        CARD_DISMISS(rawValue = "card_dismiss"),
        @SerialName(value = "card_action")
        CARD_ACTION(rawValue = "card_action"),
        /**
         * OPEN_STORY, CLOSE_STORY and the other verb-first names sit beside STORY_OPEN and
         * STORY_CLOSE. They have distinct wire values and are separate events, so merging them
         * changes the output.
         */
        @SerialName(value = "open_story")
        OPEN_STORY(rawValue = "open_story"),
        @SerialName(value = "close_story")
        CLOSE_STORY(rawValue = "close_story"),
        @SerialName(value = "start_feed")
        START_FEED(rawValue = "start_feed"),
        @SerialName(value = "start_collection")
        START_COLLECTION(rawValue = "start_collection"),
        @SerialName(value = "start_story")
        START_STORY(rawValue = "start_story"),
        @SerialName(value = "play_clip")
        PLAY_CLIP(rawValue = "play_clip"),
        @SerialName(value = "rewind_clip")
        REWIND_CLIP(rawValue = "rewind_clip"),
        @SerialName(value = "finish_clip")
        FINISH_CLIP(rawValue = "finish_clip"),
        @SerialName(value = "complete_story")
        COMPLETE_STORY(rawValue = "complete_story"),
        @SerialName(value = "select_answer")
        SELECT_ANSWER(rawValue = "select_answer"),
        @SerialName(value = "like_content")
        LIKE_CONTENT(rawValue = "like_content"),
        /**
         * The _v2 constants are separate wire values from FOLLOW_CATEGORY and UNFOLLOW_CATEGORY.
         * Both pairs decode independently of each other.
         */
        @SerialName(value = "follow_category_v2")
        FOLLOW_CATEGORY_V2(rawValue = "follow_category_v2"),
        @SerialName(value = "unfollow_category_v2")
        UNFOLLOW_CATEGORY_V2(rawValue = "unfollow_category_v2"),
        @SerialName(value = "display_limit_warning")
        DISPLAY_LIMIT_WARNING(rawValue = "display_limit_warning"),
        @SerialName(value = "click_sticker")
        CLICK_STICKER(rawValue = "click_sticker"),
    }
}
