/*
 * Builds the next screen state from the current one. The given string becomes the collection id,
 * the loading status becomes LOADED, and every other field is copied unchanged.
 */
package app.storyteller8

import org.orbitmvi.orbit.syntax.IntentContext
import app.device.LoadState

internal class LoadedStateReducer(val default: String) : (IntentContext<StorytellerViewState>) -> StorytellerViewState {
    override fun invoke(context: IntentContext<StorytellerViewState>): StorytellerViewState {
        return context.state.copy(storytellerCollectionId = default, dataLoadingStatus = LoadState.LOADED)
    }
}
