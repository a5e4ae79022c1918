/*
 * Collector that turns each load state into a loading flag: true for LOADING, false for every
 * other state.
 */
package ui.webview

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val onLoadingChanged: (Boolean) -> Unit
) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) {
        when (value) {
            LoadState.LOADING -> onLoadingChanged(true)
            else -> onLoadingChanged(false)
        }
    }
}
