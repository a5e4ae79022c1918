package app.storyteller8

import Ay.c_2
import app.device.LoadState

/**
 * Marks data as LOADED and makes the given value the destination, leaving all other fields
 * unchanged.
 */
class LoadedStateReducer(val default: String) : (c_2<StorytellerViewState, StorytellerSideEffect>) -> StorytellerViewState {
    override fun invoke(context: c_2<StorytellerViewState, StorytellerSideEffect>): StorytellerViewState {
        return context.a.copy(destination = default, dataLoadingStatus = LoadState.LOADED)
    }
}
