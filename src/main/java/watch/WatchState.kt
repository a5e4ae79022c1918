package watch

import status.time.LoadState

/**
 * State of the watch screen, held by the watch view model's container.
 */
data class WatchState(
    val feedLoadingState: LoadState,
    val isRefreshing: Boolean,
    val isErrorbarVisible: Boolean,
    val isConnectedToInternet: Boolean?,
)
