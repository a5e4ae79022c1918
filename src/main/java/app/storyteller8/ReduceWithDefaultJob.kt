package app.storyteller8

import Ay.d_2
import tx.j

class ReduceWithDefaultJob(val storytellerViewModel: StorytellerViewModel) :
    suspend d_2<StorytellerViewState, StorytellerSideEffect>.() -> Unit {
    /**
     * Collection lasts as long as the service emits, and a later value replaces the earlier
     * destination.
     */
    override suspend fun invoke(scope: d_2<StorytellerViewState, StorytellerSideEffect>) {
        // Each value from the repository moves the state to loaded
        j(storytellerViewModel.storytellerRepository.storytellerService()).b(object : tx.j_2<String> {
            override suspend fun a(value: String) {
                scope.c(LoadedStateReducer(value))
            }
        })
    }

}
