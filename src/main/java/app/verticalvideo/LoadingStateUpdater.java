package app.verticalvideo;

import kotlin.jvm.functions.Function1;
import app.device.LoadState;

/**
 * Sets only the load state to loading; the mask 239 keeps every other field.
 */
public final class LoadingStateUpdater implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        org.orbitmvi.orbit.syntax.IntentContext actionState = (org.orbitmvi.orbit.syntax.IntentContext) obj;
        return VerticalVideoViewState.copy((VerticalVideoViewState) actionState.getState(), null, null, null, null, LoadState.LOADING, null, null, null, 239);
    }
}
