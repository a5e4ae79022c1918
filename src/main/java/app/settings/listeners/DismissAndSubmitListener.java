/*
 * Click handler for the toolbar-switch alert dialog: it closes the dialog, then starts
 * LaunchInScopeLambda in the settings view model's scope.
 */
package app.settings.listeners;

import android.view.View;

import app.settings6.LaunchInScopeLambda;
import app.settings6.SettingsViewModel;

public final class DismissAndSubmitListener implements View.OnClickListener  {
    public final ToolbarSwitchAlertDialogFragment dialog;

    public DismissAndSubmitListener(ToolbarSwitchAlertDialogFragment dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ToolbarSwitchAlertDialogFragment dialog = this.dialog;
        // Dismissal comes first and the view model is read afterwards, so getViewModel must still
        // work on a dismissed fragment.
        dialog.dismiss();
        // Throws ClassCastException if the dialog holds another view model type.
        SettingsViewModel viewModel = (SettingsViewModel) dialog.getViewModel();
        viewModel.launchInScope(new LaunchInScopeLambda(viewModel, null));
    }
}
