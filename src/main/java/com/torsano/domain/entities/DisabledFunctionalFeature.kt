/*
 * Describes a fixed set of features that can be turned off, each naming the user-activity event
 * types it covers for clips and for stories. All holds every event type that the six narrower
 * objects cover, and no two narrower objects share a type. The lists are internal, so only code in
 * the same module can read them.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
sealed class DisabledFunctionalFeature private constructor(
  internal val clipsEventList: List<UserActivity.EventType>,
  internal val storiesEventList: List<UserActivity.EventType>,
) {
  /**
   * Its five clip types equal ClipViewedStatus (1) plus ClipLikes (2) plus ClipShares (2).
   */
  @Keep
  data object All: DisabledFunctionalFeature(
    clipsEventList = listOf(
      UserActivity.EventType.LIKED_CLIP,
      UserActivity.EventType.UNLIKED_CLIP,
      UserActivity.EventType.SHARE_SUCCESS,
      UserActivity.EventType.SHARE_BUTTON_TAPPED,
      UserActivity.EventType.OPENED_CLIP,
    ),
    storiesEventList = listOf(
      UserActivity.EventType.OPENED_PAGE,
      UserActivity.EventType.VOTED_POLL,
      UserActivity.EventType.QUIZ_QUESTION_ANSWER,
    )
  )
  @Keep
  data object ClipViewedStatus: DisabledFunctionalFeature(
    clipsEventList = listOf(UserActivity.EventType.OPENED_CLIP),
    storiesEventList = emptyList()
  )
  /**
   * Covers both liking and unliking, so neither direction is tracked alone.
   */
  @Keep
  data object ClipLikes: DisabledFunctionalFeature(
        clipsEventList = listOf(
          UserActivity.EventType.LIKED_CLIP,
          UserActivity.EventType.UNLIKED_CLIP
    ),
        storiesEventList = emptyList()
  )
  @Keep
  data object ClipShares: DisabledFunctionalFeature(
        clipsEventList = listOf(
          UserActivity.EventType.SHARE_SUCCESS,
          UserActivity.EventType.SHARE_BUTTON_TAPPED
    ),
        storiesEventList = emptyList()
  )
  @Keep
  data object PageReadStatus: DisabledFunctionalFeature(
        clipsEventList = emptyList(),
    storiesEventList = listOf(UserActivity.EventType.OPENED_PAGE)
  )
  @Keep
  data object PollVotes: DisabledFunctionalFeature(
        clipsEventList = emptyList(),
    storiesEventList = listOf(UserActivity.EventType.VOTED_POLL)
  )
  /**
   * Like PageReadStatus and PollVotes, it touches stories only.
   */
  @Keep
  data object TriviaQuizAnswers: DisabledFunctionalFeature(
        clipsEventList = emptyList(),
    storiesEventList = listOf(UserActivity.EventType.QUIZ_QUESTION_ANSWER)
  )
}
