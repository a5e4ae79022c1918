package com.torsano.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import qt.Entity

/**
 * UserActivity carries one EventType; the type is private, so nothing outside the class reads it
 * directly.
 */
@Serializable
@Keep
class UserActivity(private val type: EventType) : Entity {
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
        FOLLOWABLE_CATEGORY_LIMIT_DISMISSED("followableCategoryLimitDismissed");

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
