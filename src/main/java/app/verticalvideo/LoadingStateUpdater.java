package app.verticalvideo;

import Yw.Function1;
import app.device.LoadState;

/**
 * Sets only the load state to loading; the mask 239 keeps every other field.
 */
public final class LoadingStateUpdater implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Ay.c_2 actionState = (Ay.c_2) obj;
        return VerticalVideoViewState.copy((VerticalVideoViewState) actionState.a, null, null, null, null, LoadState.LOADING, null, null, null, 239);
    }
}
