/*
 * Click handler that refreshes the network part of the onboarding state. It samples connectivity
 * at click time, wraps the boolean in a SetNetworkReducer, applies that reducer to the current
 * OnboardingState and writes the returned state back into the view model's stateFlow, so
 * collectors see the updated connectivity.
 */
package app.onboarding3;

import android.view.View;

import app.actions.OnboardingState;
import app.actions.OnboardingViewModel;
import app.actions.SetNetworkReducer;

import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingToggleClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;

    public OnboardingToggleClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) activity.viewModelLazy.getValue();

        // Only the boolean result of isOnline reaches the reducer; later connectivity changes are
        // not tracked by this handler.
        boolean isConnected = onboardingViewModel.connectivityUtil.isOnline();
        SetNetworkReducer reducer = new SetNetworkReducer(isConnected);

        MutableStateFlow stateFlow = onboardingViewModel.stateFlow;
        stateFlow.setValue(reducer.invoke((OnboardingState) stateFlow.getValue()));
    }
}
