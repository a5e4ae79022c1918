/*
 * State reducer whose behavior is fixed by the case index given at construction. Index 0 rebuilds
 * the watch feed state with a new active bottom-navigation tab; every other index rebuilds the
 * briefings onboarding state through its static copy helper.
 */
package app.watch.viewmodel;

import app.briefings.onboarding.BriefingsOnboardingState;
import app.config.DefaultsHolder;
import org.orbitmvi.orbit.syntax.IntentContext;

import kotlin.jvm.functions.Function1;

public final class WatchCaseMapper implements Function1 {
    public final int caseIndex;

    public WatchCaseMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                IntentContext actionState = (IntentContext) obj;
                WatchFeedViewState watchFeedViewState = (WatchFeedViewState) actionState.getState();
                // Every field is copied unchanged except the active tab, which takes the next int
                // from DefaultsHolder.values.
                return watchFeedViewState.copy(watchFeedViewState.getFeedItems(), watchFeedViewState.getPageLoadState(), watchFeedViewState.isGjHeaderAvailable(), watchFeedViewState.isPullRefreshing(), watchFeedViewState.getInfobar$app(), watchFeedViewState.isErrorDialogVisible(), watchFeedViewState.getErrorDialogUiModel(), DefaultsHolder.values.nextInt(), watchFeedViewState.getNavigationBarModel(), watchFeedViewState.getEngagementHostViewState(), watchFeedViewState.getGamificationConfiguration());
            }
            // Any index other than 0, e.g. 1 or 5, lands here; false, the nulls and the mask go to
            // BriefingsOnboardingState.copy, which decides which fields they replace.
            default: {
                IntentContext actionState = (IntentContext) obj;
                BriefingsOnboardingState onboardingState = (BriefingsOnboardingState) actionState.getState();
                return BriefingsOnboardingState.copy(onboardingState, false, null, null, null, null, null, 0, null, 895);
            }
        }
    }
}
