package app.storyteller8

import org.orbitmvi.orbit.syntax.Syntax
import app.watch.viewmodel.WatchStateMapper

/**
 * Reduces the state through WatchStateMapper with code 2.
 */
class ErrorScreenJob : suspend Syntax<StorytellerViewState, StorytellerSideEffect>.() -> Unit {
    override suspend fun invoke(scope: Syntax<StorytellerViewState, StorytellerSideEffect>) {
        scope.reduce(WatchStateMapper(2))
    }
}
