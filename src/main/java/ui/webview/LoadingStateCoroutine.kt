/*
 * Turns a Compose load state into a flow, drops repeated values and reports each new value as a
 * loading Boolean.
 */
package ui.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun LoadingStateCoroutine(
    loadingState: State<LoadState>,
    onLoadingChanged: (Boolean) -> Unit
) {
    // Collection restarts when a different State object is passed.
    LaunchedEffect(loadingState) {
        snapshotFlow { loadingState.value }.distinctUntilChanged().collect(
            LoadingStateCollector(onLoadingChanged)
        )
    }
}
