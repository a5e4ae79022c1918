/*
 * A suspend job that, inside an Orbit intent, applies one reducer to the screen state. The reducer
 * is a StatusHandler built from the view model and the argument 2.
 */
package app.storyteller8

import org.orbitmvi.orbit.syntax.Syntax
import app.watch.viewmodel.StatusHandler
import org.orbitmvi.orbit.syntax.IntentContext

class ReduceWithArgsJob(val storytellerViewModel: StorytellerViewModel) :
    suspend (Syntax<StorytellerViewState, StorytellerAction>) -> Unit {
    override suspend fun invoke(scope: Syntax<StorytellerViewState, StorytellerAction>) {
        // reduce expects a function with an IntentContext receiver, and the cast presents the
        // handler as one.
        scope.reduce(StatusHandler(storytellerViewModel, 2) as IntentContext<StorytellerViewState>.() -> StorytellerViewState)
    }
}
