/*
 * Click handler that ignores the clicked view and asks the activity's current view model to start
 * navigation through launchNavigation.
 */
package app.appssettings.view;

import android.view.View;

import appssettings.AppsSettingsViewModel;

import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity;

public final class SettingsRefreshClickListener implements View.OnClickListener {
    public final AppsSettingsActivity activity;

    public SettingsRefreshClickListener(AppsSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppsSettingsViewModel viewModel = (AppsSettingsViewModel) this.activity.getViewModel();
        // The view model is looked up on every click, never cached in the constructor.
        viewModel.launchNavigation();
    }
}
