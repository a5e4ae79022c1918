/*
 * Click handler for the finish button. It fetches the onboarding view model from the activity's
 * lazy holder, stores the onboarding_completed flag in preferences and releases the notification
 * utility. It then posts a player action to uiState: Previous when the current page is the last
 * one, Close otherwise.
 */
package app.onboarding3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.actions.OnboardingState;
import app.actions.OnboardingViewModel;
import app.actions.PlayerAction;
import app.clips.factory.PreferenceUtils;

import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingFinishClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;

    public OnboardingFinishClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) activity.viewModelLazy.getValue();
        // The completion flag is written and notifications released before the page check, so this
        // happens whichever action is posted below.
        PreferenceUtils.putBooleanAndApply(onboardingViewModel.cacheUserPreferencesDataSource.getPreferences(), "onboarding_completed", true);
        onboardingViewModel.notificationUtil.release();

        int currentPage, pageCount;
        MutableStateFlow stateFlow = onboardingViewModel.stateFlow;

        currentPage = ((OnboardingState) stateFlow.getValue()).getCurrentPage();
        // The last page index is pageCount minus one, so with 4 pages, page 3 counts as last; a
        // pageCount of 0 gives -1, which only a current page of -1 would match.
        pageCount = ((OnboardingState) stateFlow.getValue()).getPageCount() - 1;

        MutableLiveData liveData = onboardingViewModel.uiState;

        if (currentPage == pageCount) {
            // postValue hands the action to the main thread, so uiState observers see it after
            // this method returns rather than inside it.
            liveData.postValue(PlayerAction.Previous.instance);
        } else {
            liveData.postValue(PlayerAction.Close.instance);
        }
    }
}
