/*
 * Closes the briefings screen. It dismisses any snackbar currently shown by the stored
 * SnackbarHostState, then calls the view model's onBriefingsCloseClicked and returns Unit.
 */
package briefings2;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
  public final SnackbarHostState dialogHolder;

  public final BriefingsViewModel viewModel;

  public DismissDialogAction(SnackbarHostState dialogHolder, BriefingsViewModel briefingsViewModel) {
    this.dialogHolder = dialogHolder;
    this.viewModel = briefingsViewModel;
  }

  @Override
  public final Object invoke() {
    SnackbarData snackbarData = (SnackbarData) dialogHolder.getCurrentSnackbarData();
    // When no snackbar is showing the value is null and dismissal is skipped; the view model is
    // notified in either case.
    if (snackbarData != null) {
      snackbarData.dismiss();
    }
    BriefingsViewModel briefingsViewModel = viewModel;
    briefingsViewModel.onBriefingsCloseClicked();
    return Unit.INSTANCE;
  }
}
