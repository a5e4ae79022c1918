package database.dao.modular

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a message in a snackbar, launched in the given scope so the caller does not wait until the
 * snackbar is dismissed.
 */
class CoroutineLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (String) -> Unit {
    override fun invoke(message: String) {
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message = message)
        }
    }
}
