package app.onboarding3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.actions.OnboardingState;
import app.actions.OnboardingViewModel;
import app.actions.PlayerAction;
import app.prefs.PreferenceHelpers;

import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingFinishClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;

    public OnboardingFinishClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = OnboardingActivity.defaultValue;

        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) activity.viewModel.getValue();
        // Completion is stored before the page check, so it is recorded whichever action follows.
        PreferenceHelpers.putBooleanAndApply(onboardingViewModel.cacheUserPreferencesDataSource.preferences, "onboarding_completed", true);
        onboardingViewModel.notificationUtil.update();

        int currentPage, pageCount;
        MutableStateFlow stateFlow = onboardingViewModel.stateFlow;

        currentPage = ((OnboardingState) stateFlow.getValue()).currentPage;
        pageCount = ((OnboardingState) stateFlow.getValue()).pageCount - 1;

        MutableLiveData liveData = onboardingViewModel.uiState;

        // On the last page Previous is posted; on any other page Close is posted.
        if (currentPage == pageCount) {
            liveData.postValue(PlayerAction.Previous.INSTANCE);
        } else {
            liveData.postValue(PlayerAction.Close.INSTANCE);
        }
    }
}
