/*
 * On click, this starts saving settings in the background, applies SettingsListReducer to the view
 * model's state, and then sets the events value to Choice.SingletonOptionC.
 */
package app.zalmebex.listeners;

import android.view.View;

import app.evtaria.Choice;
import app.evtaria.ZalmeBexViewModel;
import app.evtaria.SaveSettingsCoroutine;
import app.evtaria.SettingsListReducer;
import app.evtaria.ZalmeBexState;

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
        ZalmeBexViewModel viewModel = (ZalmeBexViewModel) this.activity.getViewModel();
        // launch returns at once and SaveSettingsCoroutine runs on the view model's IO dispatcher,
        // so the state update and event below don't wait for the save to finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(viewModel.getIoCoroutineDispatcher()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SaveSettingsCoroutine(viewModel).invoke(continuation));
        SettingsListReducer reducer = new SettingsListReducer(viewModel);
        MutableStateFlow<ZalmeBexState> stateHolder = viewModel.getMutableState();
        // Reads the current state, passes it through the reducer and writes the result back, so
        // the new state is derived from the old one.
        stateHolder.setValue(reducer.invoke(stateHolder.getValue()));
        viewModel.getEvents().setValue(Choice.SingletonOptionC.INSTANCE);
    }
}
