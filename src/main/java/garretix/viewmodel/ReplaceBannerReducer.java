package garretix.viewmodel;

import app.mvi.ActionState;
import app.galdefen.config.GarretixGaldefenConfigModel;

import kotlin.jvm.functions.Function1;

/**
 * Reducer that replaces only the re-engagement config in the view state.
 */
public final class ReplaceBannerReducer implements Function1 {
    public final GarretixGaldefenConfigModel input;

    public ReplaceBannerReducer(GarretixGaldefenConfigModel input) {
        this.input = input;
    }

    @Override
    public final Object invoke(Object actionState) {
        // Mask 4095 clears the low twelve default bits, so only the last slot, the config, is
        // taken from here.
        return GarretixViewState.copy$default(
                (GarretixViewState) ((ActionState) actionState).state,
                null, false, false, null, null, false, false, null, false, null, false, this.input, 4095);
    }
}
