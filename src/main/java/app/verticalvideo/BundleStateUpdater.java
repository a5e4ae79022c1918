/*
 * Orbit reducer that copies the current VerticalVideoViewState with every field kept except the
 * saved state. The saved state becomes the Bundle captured at construction, so one instance always
 * writes that same Bundle.
 */
package app.verticalvideo;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;

public final class BundleStateUpdater implements Function1 {
    public final Bundle bundle;

    public BundleStateUpdater(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        org.orbitmvi.orbit.syntax.IntentContext actionState = (org.orbitmvi.orbit.syntax.IntentContext) obj;
        VerticalVideoViewState state = (VerticalVideoViewState) actionState.getState();
        // The last copy argument takes the slot that LoadingStateUpdater fills from getSavedState.
        return state.copy(state.getInfobarModel(), state.getNavigationBarModel(), state.getEngagementHostViewState(), state.getPlaceholderGifUrl(), state.getDataLoadingStatus(), state.getVideoWebViewModel(), state.getGamificationConfiguration(), this.bundle);
    }
}
