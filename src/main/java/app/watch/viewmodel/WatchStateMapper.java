/*
 * State reducer that picks one of three screen states by the case index given at construction.
 * Index 0 updates the watch feed state, index 1 the briefings onboarding view state and any other
 * index the storyteller state; each branch reads the current state from the IntentContext and
 * returns a copy.
 */
package app.watch.viewmodel;

import app.briefings.onboarding.BriefingsOnboardingCloseAction;
import app.briefings.onboarding.BriefingsOnboardingViewState;
import org.orbitmvi.orbit.syntax.IntentContext;
import app.storyteller8.StorytellerViewState;

import coordinator.EngagementHostViewState;

import kotlin.jvm.functions.Function1;

public final class WatchStateMapper implements Function1 {
    /**
     * Chosen once per instance; for example an instance built with 2 always takes the storyteller
     * branch.
     */
    public final int caseIndex;

    public WatchStateMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                IntentContext actionState = (IntentContext) obj;
                WatchFeedViewState feedViewState = (WatchFeedViewState) actionState.getState();
                // The nested engagement host state is copied with its third field set to false,
                // keeping its overlay permission, launching state and configuration model.
                EngagementHostViewState engagementHostState = feedViewState.getEngagementHostViewState();
                // Only the engagement host state changes; the other ten feed fields are passed
                // through as read.
                return feedViewState.copy(feedViewState.getFeedItems(), feedViewState.getPageLoadState(), feedViewState.isGjHeaderAvailable(), feedViewState.isPullRefreshing(), feedViewState.getInfobar$app(), feedViewState.isErrorDialogVisible(), feedViewState.getErrorDialogUiModel(), feedViewState.getActiveBottomNavTab(), feedViewState.getNavigationBarModel(), engagementHostState.copy(engagementHostState.getEvroNoOverlayAllowed(), engagementHostState.getEvroNoLaunchingState(), false, engagementHostState.getEngagementConfigurationModel()), feedViewState.getGamificationConfiguration());
            }
            // Index 1 casts the state to BriefingsOnboardingViewState; a different state type here
            // throws ClassCastException.
            case 1: {
                IntentContext actionState = (IntentContext) obj;
                BriefingsOnboardingViewState onboardingState = (BriefingsOnboardingViewState) actionState.getState();
                // Sets PRIMARY and keeps the other fields.
                return onboardingState.copy(onboardingState.getShow(), onboardingState.getHeroUrl(), onboardingState.getTitle(), onboardingState.getDescription(), onboardingState.getPrimaryButtonLabel(), onboardingState.getSecondaryButtonLabel(), onboardingState.getShownInThisSession(), onboardingState.isImageLoaded(), onboardingState.getCampaignIndex(), BriefingsOnboardingCloseAction.PRIMARY);
            }
            // Every index besides 0 and 1, including negatives, falls through to this branch.
            default: {
                IntentContext actionState = (IntentContext) obj;
                StorytellerViewState storytellerState = (StorytellerViewState) actionState.getState();
                // Keeps the first six fields and shows the error screen (ErrorScreenJob).
                return storytellerState.copy(storytellerState.getNavigationBarModel(), storytellerState.getEngagementHostViewState(), storytellerState.getInfobarModel(), storytellerState.getStorytellerCollectionId(), storytellerState.getFirstClipId(), storytellerState.getDataLoadingStatus(), true);
            }
        }
    }
}
