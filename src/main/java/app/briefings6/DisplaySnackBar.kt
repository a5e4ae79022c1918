/*
 * Action that describes a snackbar by success flag, message resource, duration and action.
 */
package app.briefings6

import androidx.compose.material3.SnackbarDuration

internal data class DisplaySnackBar(
  val isSuccess: Boolean,
  val messageResId: Int,
  val duration: SnackbarDuration,
  val withAction: Boolean
) : BriefingsAction()
