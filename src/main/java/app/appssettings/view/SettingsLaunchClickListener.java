/*
 * On click, starts a coroutine on the view model's IO dispatcher that runs
 * UpdateToolbarAppsContinuation, switches the screen state to InteractiveMode.Select, then starts
 * a second coroutine on the main dispatcher that emits the Launch event through
 * SetSideEffectContinuation. Both coroutines live in the view model's scope, so they are cancelled
 * when that view model is cleared.
 */
package app.appssettings.view;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import appssettings.AppsSettingsEvent;
import appssettings.AppsSettingsViewModel;
import appssettings.InteractiveMode;
import appssettings.SetSideEffectContinuation;
import appssettings.UpdateToolbarAppsContinuation;

import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity;

public final class SettingsLaunchClickListener implements View.OnClickListener {
    public final AppsSettingsActivity activity;

    public SettingsLaunchClickListener(AppsSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppsSettingsViewModel viewModel = (AppsSettingsViewModel) this.activity.getViewModel();
        kotlinx.coroutines.CoroutineScope lifecycleScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // launch returns at once, so the toolbar update may still be running when the state change
        // and the side effect below happen.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, viewModel.getIoCoroutineDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateToolbarAppsContinuation(viewModel).invokeSuspend(continuation));
        viewModel.updateScreenState(InteractiveMode.Select.INSTANCE);
        AppsSettingsEvent.Launch link = AppsSettingsEvent.Launch.INSTANCE;
        kotlinx.coroutines.CoroutineScope lifecycleScope2 = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // The side effect runs on the main dispatcher, apart from the IO work started above.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope2, viewModel.getMainCoroutineDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SetSideEffectContinuation(viewModel, link).invokeSuspend(continuation));
    }
}
