package app.verticalvideo;

import android.os.Bundle;
import Yw.Function1;

/**
 * Replaces only the saved bundle in the view state; the mask 127 keeps the first seven fields
 * unchanged.
 */
public final class BundleStateUpdater implements Function1 {
    public final Bundle bundle;

    public BundleStateUpdater(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        Ay.c_2 actionState = (Ay.c_2) obj;
        return VerticalVideoViewState.copy((VerticalVideoViewState) actionState.a, null, null, null, null, null, null, null, this.bundle, 127);
    }
}
