/*
 * Click handler for skipping that fetches the onboarding view model from the activity and posts
 * PlayerAction.Play to its uiState, leaving preferences and page state as they are.
 */
package app.onboarding3;

import android.view.View;

import app.actions.OnboardingViewModel;
import app.actions.PlayerAction;

import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity;

public final class OnboardingSkipClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;

    public OnboardingSkipClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {


        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) activity.viewModelLazy.getValue();
        onboardingViewModel.uiState.postValue(PlayerAction.Play.instance);
    }
}
