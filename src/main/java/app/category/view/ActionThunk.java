/*
 * Runs one of three zero-argument actions on target, selected by kind. Kind 0 dismisses a
 * NonSkippableAdsProgress, and kind 1 starts a network-check task on a WatchViewModel.
 */
package app.category.view;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import app.watch.viewmodel.CheckNetworkConnectionCollector;
import app.watch.viewmodel.WatchViewModel;

import core.Unit;

import kotlin.jvm.functions.Function0;

import material.NonSkippableAdsProgress;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: ((NonSkippableAdsProgress) target).dismiss();return Unit.INSTANCE;
            case 1: { final WatchViewModel viewModel = (WatchViewModel) target;
        viewModel.launchWatchTask(new CheckNetworkConnectionCollector(viewModel, null));return Unit.INSTANCE; }
            // Any other kind returns the saved-state-handles view model found for target, instead
            // of Unit. Target must then be a ViewModelStoreOwner, or the cast throws.
            default: return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) target);

        }
    }
}
