package com.torsano.domain.entities

import Hx.l
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Only location,
 * player and metadata lack defaults, so every caller must pass them, even as null. Type is
 * internal, so it is hidden outside this module.
 */
@l
@Keep
class UserActivity(
    internal val type: EventType,
    val storyId: String? = null,
    val storyIndex: Int? = null,
    val storyTitle: String? = null,
    val storyDisplayTitle: String? = null,
    val storyReadStatus: String? = null,
    val storyPageCount: Int? = null,
    val tappedClipActionText: String? = null,
    val tappedClipActionUrl: String? = null,
    val tappedClipActionType: String? = null,
    val loopsViewed: Int? = null,
    val originalPosition: Int? = null,
    val pageId: String? = null,
    val pageType: String? = null,
    val pageIndex: Int? = null,
    val pageTitle: String? = null,
    val pageActionType: String? = null,
    val pageHasAction: Boolean? = null,
    val pageActionText: String? = null,
    val pageActionUrl: String? = null,
    val pagesViewedCount: Int? = null,
    val searchFrom: String? = null,
    val searchTerm: String? = null,
    val searchSort: String? = null,
    val searchFilter: String? = null,
    val storyPlaybackMode: String? = null,
    val openedReason: String? = null,
    val timeSinceBufferingBegan: Long? = null,
    val pollAnswerId: String? = null,
    val triviaQuizAnswerId: String? = null,
    val triviaQuizId: String? = null,
    val triviaQuizQuestionId: String? = null,
    val triviaQuizTitle: String? = null,
    val triviaQuizScore: Int? = null,
    val shareMethod: String? = null,
    val location: String?,
    val player: Any?,
    val metadata: Map<String, String>?,
    val sheetId: String? = null,
    val sheetSize: Int? = null,
    val sheetTitle: String? = null,
    val screenResolution: String? = null,
    val operatingSystem: String? = null,
    val osVersion: String? = null,
    val targetOsVersion: String? = null,
    val minOsVersion: String? = null
) : qt.b_2 {

    // Each constant carries a separate label in string, so renaming a constant leaves the emitted
    // label unchanged, and changing a label does not rename the constant.
    enum class EventType(
        val string: String,
    ) {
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
        QuizSkipped("Quiz Skipped");
    }
}
