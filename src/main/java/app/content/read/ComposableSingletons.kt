/*
 * Holds one snackbar content lambda, created once with the object, that renders each SnackbarData
 * through SuccessContentSnackbar.
 */
package app.content.read

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui6.SuccessContentSnackbar

public object ComposableSingletons {
  public val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
    SuccessContentSnackbar(snackbarData)
  }
}
