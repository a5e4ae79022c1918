package com.torsano.domain.entities

import androidx.annotation.Keep
import com.torsano.domain.entities.UserActivity.EventType

/**
 * <p>
 * Sealed class for configuring the SDK's storyteller analytics / events tracking pipeline with opt out features
 * for sub components.
 * </p>
 * <p><strong>Standard Components</strong></p>
 * <p>1. Clip Viewed Status: tracks which clips have been viewed</p>
 * <p>2. Clip Shares: tracks shares which occur when the clip's share action is tapped</p>
 * <p>3. Clip Likes: tracks likes / unlikes</p>
 * <p>4. Page Read Status: tracks which storyteller pages have been read</p>
 * <p>5. Poll Votes: tracks poll votes</p>
 * <p>6. Trivia Quiz Answers: tracks trivia quiz answers</p>
 */
@Keep
sealed class StorytellerDisabledFunctionalFeature(
    internal val clipsEventList: List<EventType>,
    internal val storiesEventList: List<EventType>
) {

    /**
     * Disables every event type listed in the other objects except QUIZ_QUESTION_ANSWER, so
     * TriviaQuizAnswers must be passed on its own to stop quiz answer events.
     */
    @Keep
    data object All : StorytellerDisabledFunctionalFeature(
        listOf(
            EventType.LIKED_CLIP,
            EventType.UNLIKED_CLIP,
            EventType.SHARE_SUCCESS,
            EventType.SHARE_BUTTON_TAPPED,
            EventType.OPENED_CLIP
        ),
        listOf(
            EventType.OPENED_PAGE,
            EventType.VOTED_POLL
        )
    )

    /**
     * Liking and unliking are disabled together, so a like count can't be tracked without its
     * reversal.
     */
    @Keep
    data object ClipLikes : StorytellerDisabledFunctionalFeature(
        clipsEventList = listOf(
            EventType.LIKED_CLIP,
            EventType.UNLIKED_CLIP,
        ),
        storiesEventList = emptyList()
    )

    /**
     * Both the tap on the share action and the completed share are dropped.
     */
    @Keep
    data object ClipShares : StorytellerDisabledFunctionalFeature(
        clipsEventList = listOf(
            EventType.SHARE_SUCCESS,
            EventType.SHARE_BUTTON_TAPPED,
        ),
        storiesEventList = emptyList()
    )

    /**
     * Only OPENED_CLIP is listed, so clips still record other events.
     */
    @Keep
    data object ClipViewedStatus : StorytellerDisabledFunctionalFeature(
        clipsEventList = listOf(
            EventType.OPENED_CLIP,
        ),
        storiesEventList = emptyList()
    )

    /**
     * The empty clips list means this object affects stories only.
     */
    @Keep
    data object PageReadStatus : StorytellerDisabledFunctionalFeature(
        clipsEventList = emptyList(),
        storiesEventList = listOf(
            EventType.OPENED_PAGE,
        )
    )

    /**
     * Only VOTED_POLL is listed; other story events are unaffected.
     */
    @Keep
    data object PollVotes : StorytellerDisabledFunctionalFeature(
        clipsEventList = emptyList(),
        storiesEventList = listOf(
            EventType.VOTED_POLL,
        )
    )

    /**
     * Disables QUIZ_QUESTION_ANSWER, which no other object lists.
     */
    @Keep
    data object TriviaQuizAnswers : StorytellerDisabledFunctionalFeature(
        clipsEventList = emptyList(),
        storiesEventList = listOf(
            EventType.QUIZ_QUESTION_ANSWER
        )
    )
}
