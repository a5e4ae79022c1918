/*
 * On click, fetches the activity's view model, builds a SettingsActionReducer around it and passes
 * that reducer to the view model's reduce method; no other work is done.
 */
package app.appssettings.view;

import android.view.View;

import appssettings.AppsSettingsViewModel;

import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity;

import scopeIdLazy.SettingsActionReducer;

public final class SettingsActionClickListener implements View.OnClickListener {
    public final AppsSettingsActivity activity;

    public SettingsActionClickListener(AppsSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppsSettingsViewModel viewModel = (AppsSettingsViewModel) this.activity.getViewModel();
        // A new reducer is built on every click and given the same view model that then receives
        // it.
        SettingsActionReducer reducer = new SettingsActionReducer(viewModel);
        viewModel.reduce(reducer);
    }
}
