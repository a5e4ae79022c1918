package app.briefings6

import activityLogger.SnackBarDuration

/**
 * Action for one snackbar, with the message given as a resource id; withAction tells whether the
 * snackbar carries an action.
 */
internal data class DisplaySnackBar(
  val isSuccess: Boolean,
  val messageResId: Int,
  val duration: SnackBarDuration,
  val withAction: Boolean
) : BriefingsAction()
