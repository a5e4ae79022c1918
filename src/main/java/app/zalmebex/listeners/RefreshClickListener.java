package app.zalmebex.listeners;

import android.view.View;

import app.evtaria.Choice;
import app.evtaria.ZalmeBexViewModel;
import app.evtaria.SaveSettingsCoroutine;
import app.evtaria.SettingsListReducer;

import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RefreshClickListener implements View.OnClickListener {
    public final ZalmeBexActivity activity;

    public RefreshClickListener(ZalmeBexActivity zalmeBexActivity) {
        this.activity = zalmeBexActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZalmeBexViewModel viewModel = (ZalmeBexViewModel) this.activity.viewModelLazy.getValue();
        // The save runs on the view model's IO dispatcher scope, so it can finish after this click
        // returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(viewModel.ioDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSettingsCoroutine(viewModel, null));
        SettingsListReducer reducer = new SettingsListReducer(viewModel);
        MutableStateFlow stateHolder = viewModel.settingsState;
        // Replaces the state with the reducer's output computed from the current value.
        stateHolder.setValue(reducer.invoke(stateHolder.getValue()));
        viewModel.events.i(Choice.SingletonOptionC.INSTANCE);
    }
}
