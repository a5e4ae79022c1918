/*
 * Shows the error string in a snackbar; run suspends until the snackbar is dismissed, so it must
 * be called from a coroutine.
 */
package app.content.read

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.R

public class ShowSnackbarCoroutine(
  private val snackbarState: SnackbarHostState,
  private val context: Context
) {
  public suspend fun run(): Unit {
    snackbarState.showSnackbar(message = context.getString(R.string.newspulse_error))
  }
}
