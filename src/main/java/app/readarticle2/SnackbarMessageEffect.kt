/*
 * Shows the message in the given host, suspending until the snackbar is dismissed or its action is
 * taken.
 */
package app.readarticle2

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarMessageEffect(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    snackbarHostState.showSnackbar(message)
}
