/*
 * Pairs a quiz status provider with a story page state object.
 */
package app.story.wiring

import activity.StoryPageState

class QuizAnswerAnalytics(
  val saveQuizAnswerUseCase: QuizStatusProvider,
  val storyAnalyticsUseCases: StoryPageState
)
