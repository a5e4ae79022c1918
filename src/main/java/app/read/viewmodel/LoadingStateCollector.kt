package app.read.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import status.time.LoadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * LoadingStateCollector is responsible for collecting loading states from the UI state
 * and updating the read screen's state accordingly.
 *
 * @param scope The syntax used to reduce the read screen state.
 */
internal class LoadingStateCollector(private val scope: SimpleSyntax<ReadViewState, ReadAction>) :
    FlowCollector<LoadState> {

    override suspend fun emit(value: LoadState) {
        // Each emitted state triggers its own reduce, so the screen mirrors every value in arrival
        // order.
        scope.reduce(ReduceConnectionState(value))
    }
}
