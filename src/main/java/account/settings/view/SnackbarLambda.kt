package account.settings.view

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui6.SuccessContentSnackbar

/**
 * Lambda for displaying a snackbar.
 */
val SnackbarLambda: @Composable (SnackbarData) -> Unit = {
    SuccessContentSnackbar(it)
}
