package app.settings.listeners;

import app.settings.state.BraneTraState;

import android.view.View;

import app.settings6.SettingsViewModel;


/**
 * Dismisses the dialog, then pushes a new state built by BraneTraState into the view model's state
 * flow.
 */
public final class DismissAndInvokeListener
    implements View.OnClickListener {
  public final ToolbarSwitchAlertDialogFragment dialog;

  public DismissAndInvokeListener(ToolbarSwitchAlertDialogFragment dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    ToolbarSwitchAlertDialogFragment dialog = this.dialog;
    dialog.dismiss();
    SettingsViewModel viewModel = (SettingsViewModel) dialog.getViewModel();
    BraneTraState update = new BraneTraState(viewModel, 1);
    // The new state is computed from the value read just before. A write made between the read and
    // this update would be overwritten.
    viewModel.reduce(update);
  }
}
