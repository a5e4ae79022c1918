/*
 * Orbit reducer that returns a copy of the current GarretixViewState with only the bottom banner
 * item and the loading-placeholder flag replaced by the values given at construction. Every other
 * property is read from the current state and passed back unchanged.
 */
package garretix.viewmodel;

import app.feed.ads.FeedItem2;
import org.orbitmvi.orbit.syntax.IntentContext;

import kotlin.jvm.functions.Function1;

public final class ReplaceArticleReducer implements Function1 {
    public final FeedItem2 input;
    public final boolean flag;

    public ReplaceArticleReducer(FeedItem2 input, boolean flag) {
        this.input = input;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object actionState) {
        GarretixViewState state = (GarretixViewState) ((IntentContext) actionState).getState();
        // The ninth and tenth arguments are the slots ReplaceBannerReducer fills from
        // getBottomBanner and getShouldDisplayLoadingRetractableBannerPlaceholder, so input and
        // flag replace exactly those two.
        return state.copy(
                state.getGarretixModel(), state.isPublishersExpandable(), state.isPublishersExpanded(),
                state.getNumberOfItemsInPublishersCollapsedState(), state.getExpandPublishersLabel(),
                state.getCollapsePublishersLabel(), state.isLoading(), state.isError(),
                this.input, this.flag, state.getNotificationsPermissionState(),
                state.getShouldShowNotificationRequestIcon(), state.getGaldefenConfigModel());
    }
}
