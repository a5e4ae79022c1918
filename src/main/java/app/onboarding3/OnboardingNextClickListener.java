/*
 * Reads the current and last page index from the onboarding view model's stateFlow and posts the
 * result to its uiState. Preferences and the notification utility are touched only in the
 * last-page branch, unlike the finish handler, which always writes them.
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

// On the last page the onboarding is marked completed, otherwise the next page is requested
public final class OnboardingNextClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;

    public OnboardingNextClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) activity.viewModelLazy.getValue();

        int currentPage, pageCount;

        MutableStateFlow stateFlow = onboardingViewModel.stateFlow;
        currentPage = ((OnboardingState) stateFlow.getValue()).getCurrentPage();
        // Last index is pageCount minus one: with 5 pages, page 4 is last and takes the first
        // branch.
        pageCount = ((OnboardingState) stateFlow.getValue()).getPageCount() - 1;

        MutableLiveData liveData = onboardingViewModel.uiState;

        if (currentPage == pageCount) {
            PreferenceUtils.putBooleanAndApply(onboardingViewModel.cacheUserPreferencesDataSource.getPreferences(), "onboarding_completed", true);
            onboardingViewModel.notificationUtil.release();
            // Next is posted only after the completion flag is stored, so observers reacting to it
            // already find onboarding_completed set.
            liveData.postValue(PlayerAction.Next.instance);
        } else {
            // Load next page
            int newPage = Math.min(((OnboardingState) stateFlow.getValue()).getCurrentPage() + 1, ((OnboardingState) stateFlow.getValue()).getPageCount() - 1);
            // newPage is the current page plus one, capped at the last index, read fresh from
            // stateFlow: page 1 of 5 gives 2, and the cap only bites if the current page is
            // already past the last index.
            liveData.postValue(new PlayerAction.ChangePage(newPage));
        }
    }
}
