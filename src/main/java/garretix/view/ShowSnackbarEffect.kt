package garretix.view

import androidx.compose.material3.SnackbarHostState

/**
 * Displays a snackbar with the given [message] from the provided [SnackbarHostState].
 */
private class ShowSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : suspend () -> Unit {
    /**
     * Suspends until the snackbar is dismissed or its effect scope is cancelled.
     */
    override suspend fun invoke() {
        snackbarHostState.showSnackbar(message = message)
    }
}
