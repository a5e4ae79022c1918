/*
 * On click, applies an ItemsUpdateReducer built from the activity's view model, then sets the
 * screen state to InteractiveMode.Select.
 */
package app.appssettings.view;

import android.view.View;

import appssettings.AppsSettingsViewModel;
import appssettings.InteractiveMode;
import appssettings.ItemsUpdateReducer;

import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity;

public final class SettingsSwitchClickListener implements View.OnClickListener {
    public final AppsSettingsActivity activity;

    public SettingsSwitchClickListener(AppsSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppsSettingsViewModel viewModel = (AppsSettingsViewModel) this.activity.getViewModel();
        ItemsUpdateReducer reducer = new ItemsUpdateReducer(viewModel);
        // reduce is called before updateScreenState within the same click callback. The reducer is
        // built fresh from the view model it updates.
        viewModel.reduce(reducer);
        viewModel.updateScreenState(InteractiveMode.Select.INSTANCE);
    }
}
