package app.read.viewmodel

import status.time.LoadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that sets the feed loading state of the read screen.
 *
 * @param state The actual LoadState to be set.
 */
internal class ReduceConnectionState(private val state: LoadState) :
    Function1<SimpleContext<ReadViewState>, ReadViewState> {

    override fun invoke(context: SimpleContext<ReadViewState>): ReadViewState {
        // Only the feed loading state changes; every other field keeps its current value through
        // copy.
        return context.state.copy(
            feedLoadingState = state,
        )
    }
}
