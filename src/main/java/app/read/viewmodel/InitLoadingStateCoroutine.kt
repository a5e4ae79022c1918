package app.read.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Initializes and collects the loading state from the ViewModel.
 *
 * @property viewModel The ReadViewModel instance used to access the UI state.
 */
internal class InitLoadingStateCoroutine(private val viewModel: ReadViewModel) {
    suspend fun run(scope: SimpleSyntax<ReadViewState, ReadAction>) {
        // Collect suspends for as long as the flow keeps emitting, so this coroutine stays alive
        // while states arrive.
        viewModel.uiState.collect(LoadingStateCollector(scope))
    }
}
