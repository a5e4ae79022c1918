package app.videoplayer

import androidx.compose.material3.SnackbarHostState

// Shows the given message on the snackbar host
suspend fun VideoPlaybackEffect(snackbarHostState: SnackbarHostState, message: String) {
    // Suspends until the snackbar is dismissed or times out.
    snackbarHostState.showSnackbar(message)
}
