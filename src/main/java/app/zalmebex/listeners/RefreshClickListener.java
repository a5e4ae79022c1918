package app.zalmebex.listeners;

import android.view.View;

import app.evtaria.Choice;
import app.evtaria.ZalmeBexViewModel;
import app.evtaria.SaveSettingsCoroutine;
import app.evtaria.SettingsListReducer;

import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity;

import qx.K_2;
import qx.g_2;

import tx.A0_2;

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
        g_2.c(K_2.a(viewModel.ioDispatcher), null, null, new SaveSettingsCoroutine(viewModel, null), 3);
        SettingsListReducer reducer = new SettingsListReducer(viewModel);
        A0_2 stateHolder = viewModel.settingsState;
        // Replaces the state with the reducer's output computed from the current value.
        stateHolder.m(null, reducer.invoke(stateHolder.getValue()));
        viewModel.events.i(Choice.SingletonOptionC.INSTANCE);
    }
}
