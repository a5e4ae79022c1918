/*
 * Collects the string stream from the repository's storyteller service and, for each value,
 * reduces the state through LoadedStateReducer, so that the value becomes the collection id.
 * distinctUntilChanged drops a value equal to the one before it. collect suspends the job until
 * the stream completes or the coroutine is cancelled.
 */
package app.storyteller8

import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.coroutines.flow.distinctUntilChanged

class ReduceWithDefaultJob(val storytellerViewModel: StorytellerViewModel) :
    suspend (Syntax<StorytellerViewState, StorytellerAction>) -> Unit {
    override suspend fun invoke(scope: Syntax<StorytellerViewState, StorytellerAction>) {
        // Each value from the repository moves the state to loaded
        storytellerViewModel.storytellerRepository.storytellerService().distinctUntilChanged().collect(object : kotlinx.coroutines.flow.FlowCollector<String> {
            override suspend fun emit(value: String) {
                scope.reduce(LoadedStateReducer(value))
            }
        })
    }

}
