/*
 * Runs the stored action, then dismisses the stored snackbar, returning Unit.
 */
package briefings2;

import androidx.compose.material3.SnackbarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissThenAction implements Function0 {
  public final Function0 action;

  public final SnackbarData dialog;

  public DismissThenAction(Function0 function0, SnackbarData alertDialogState) {
    this.action = function0;
    this.dialog = alertDialogState;
  }

  @Override
  public final Object invoke() {
    // If action throws, dismiss is never reached and the snackbar stays shown.
    action.invoke();
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
