/*
 * Orbit reducer that copies the current VerticalVideoViewState, setting the data loading status to
 * LOADING. Every other field, the saved state included, is carried over. The reducer holds no
 * state, so one instance can serve every call.
 */
package app.verticalvideo;

import kotlin.jvm.functions.Function1;
import app.device.LoadState;

public final class LoadingStateUpdater implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        org.orbitmvi.orbit.syntax.IntentContext actionState = (org.orbitmvi.orbit.syntax.IntentContext) obj;
        VerticalVideoViewState state = (VerticalVideoViewState) actionState.getState();
        return state.copy(state.getInfobarModel(), state.getNavigationBarModel(), state.getEngagementHostViewState(), state.getPlaceholderGifUrl(), LoadState.LOADING, state.getVideoWebViewModel(), state.getGamificationConfiguration(), state.getSavedState());
    }
}
