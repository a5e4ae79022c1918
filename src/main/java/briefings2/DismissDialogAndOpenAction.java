/*
 * Dismisses any snackbar currently shown by the stored SnackbarHostState. It then asks the view
 * model to launch an OnBriefingsSettingsCogClicked action built around that same view model, and
 * returns Unit.
 */
package briefings2;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;
import app.briefings6.OnBriefingsSettingsCogClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissDialogAndOpenAction implements Function0 {
  public final SnackbarHostState dialogHolder;

  public final BriefingsViewModel viewModel;

  public DismissDialogAndOpenAction(SnackbarHostState dialogHolder, BriefingsViewModel briefingsViewModel) {
    this.dialogHolder = dialogHolder;
    this.viewModel = briefingsViewModel;
  }

  @Override
  public final Object invoke() {
    SnackbarData snackbarData = (SnackbarData) dialogHolder.getCurrentSnackbarData();
    if (snackbarData != null) {
      snackbarData.dismiss();
    }
    BriefingsViewModel briefingsViewModel = viewModel;
    // The snackbar is dismissed before launchAction is called, and a new action object is built on
    // each invocation.
    briefingsViewModel.launchAction((Function2) new OnBriefingsSettingsCogClicked(briefingsViewModel));
    return Unit.INSTANCE;
  }
}
