/*
 * A suspend job, launched by StorytellerViewModel.accept after logging, that applies one reducer
 * built from WatchStateMapper(2) to the screen state.
 */
package app.storyteller8

import org.orbitmvi.orbit.syntax.Syntax
import app.watch.viewmodel.WatchStateMapper
import org.orbitmvi.orbit.syntax.IntentContext

class ErrorScreenJob : suspend (Syntax<StorytellerViewState, StorytellerAction>) -> Unit {
    override suspend fun invoke(scope: Syntax<StorytellerViewState, StorytellerAction>) {
        scope.reduce(WatchStateMapper(2) as IntentContext<StorytellerViewState>.() -> StorytellerViewState)
    }
}
