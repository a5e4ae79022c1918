/*
 * Gives each grid position its span count. Position 0 spans two columns only when the cached
 * collapsed view type is STANDARD and the toolbar preview is not expanded; every other case spans
 * one.
 */
package app.appssettings.view;

import androidx.recyclerview.widget.GridLayoutManager;

import app.entity.ViewMode;

import appssettings.AppsSettingsState;
import appssettings.AppsSettingsViewModel;

import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity;

public final class SettingsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AppsSettingsActivity activity;

    public SettingsSpanSizeLookup(AppsSettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        AppsSettingsViewModel viewModel = (AppsSettingsViewModel) this.activity.getViewModel();
        // The current state is read on each call, so a change shows only on the next layout pass.
        // For example, STANDARD, collapsed, position 0 gives 2.
        if (viewModel.getPreferenceRepository().getCacheUserPreferencesDataSource().getCollapsedViewType() == ViewMode.STANDARD
                && !((AppsSettingsState) viewModel.getState().getValue()).isToolbarPreviewExpanded() && position == 0) {
            return 2;
        }
        return 1;
    }
}
