package app.storyteller8

import Ay.d_2
import app.watch.viewmodel.StatusHandler

/**
 * Reduces the state through StatusHandler, which gets the view model and code 2.
 */
class ReduceWithArgsJob(val storytellerViewModel: StorytellerViewModel) :
    suspend d_2<StorytellerViewState, StorytellerSideEffect>.() -> Unit {
    override suspend fun invoke(scope: d_2<StorytellerViewState, StorytellerSideEffect>) {
        scope.c(StatusHandler(storytellerViewModel, 2))
    }
}
