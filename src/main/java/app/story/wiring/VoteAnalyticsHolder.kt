/*
 * Pairs a vote status provider with a story page state object.
 */
package app.story.wiring

import activity.StoryPageState

class VoteAnalyticsHolder(
  val voteStatusProvider: VoteStatusProvider,
  val storyAnalyticsUseCases: StoryPageState
)
