package app.storyteller8

import Ay.d_2
import app.watch.viewmodel.WatchStateMapper

/**
 * Reduces the state through WatchStateMapper with code 2.
 */
class ErrorScreenJob : suspend d_2<StorytellerViewState, StorytellerSideEffect>.() -> Unit {
    override suspend fun invoke(scope: d_2<StorytellerViewState, StorytellerSideEffect>) {
        scope.c(WatchStateMapper(2))
    }
}
