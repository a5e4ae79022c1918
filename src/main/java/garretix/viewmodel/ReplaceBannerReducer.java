/*
 * Orbit reducer that returns a copy of the current GarretixViewState with only its galdefen config
 * model swapped for the one supplied. Every other property, including the bottom banner, is copied
 * from the current state.
 */
package garretix.viewmodel;

import org.orbitmvi.orbit.syntax.IntentContext;
import app.galdefen.config.GarretixGaldefenConfigModel;

import kotlin.jvm.functions.Function1;

public final class ReplaceBannerReducer implements Function1 {
    public final GarretixGaldefenConfigModel input;

    public ReplaceBannerReducer(GarretixGaldefenConfigModel input) {
        this.input = input;
    }

    @Override
    public final Object invoke(Object actionState) {
        GarretixViewState state = (GarretixViewState) ((IntentContext) actionState).getState();
        // Argument order must match the copy parameters; counting from getGarretixModel, the
        // supplied config model is the thirteenth and last argument.
        return state.copy(
                state.getGarretixModel(), state.isPublishersExpandable(), state.isPublishersExpanded(),
                state.getNumberOfItemsInPublishersCollapsedState(), state.getExpandPublishersLabel(),
                state.getCollapsePublishersLabel(), state.isLoading(), state.isError(),
                state.getBottomBanner(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(),
                state.getNotificationsPermissionState(), state.getShouldShowNotificationRequestIcon(), this.input);
    }
}
