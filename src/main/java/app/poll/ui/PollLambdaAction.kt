/*
 * Acts as a function whose job is chosen by kind. With kind 0, it ends and cancels a
 * PollResultsView's combined animation and returns Unit. With any other kind, it treats obj as a
 * URL and returns the result of the StoryViewModel preloader's ensurePage.
 */
package app.poll.ui

import app.pager.StoryViewModel

class PollLambdaAction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = when (kind) {
        0 -> {
            val resultsView = target as PollResultsView
            resultsView.combinedAnimator.end()
            resultsView.combinedAnimator.cancel()
            Unit
        }
        else -> {
            val url = obj as String
            val storyViewModel = target as StoryViewModel
            storyViewModel.webViewPreloader.ensurePage(url)
        }
    }
}
