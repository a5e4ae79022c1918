/*
 * Asks the view model to finish only for a Close result, passing its animation flag, url and
 * completion callback. Other results are ignored.
 */
package app.pager

import app.flow.shared.FlowBase

private class ResultHandlerCoroutine(private val viewModel: StoryViewModel2) {
    suspend operator fun invoke(result: FlowBase) {
        if (result is FlowBase.Close) {
            viewModel.requestFinish(
                result.animated,
                url = result.url,
                onCompletion = result.onCompletion
            )
        }
    }
}
