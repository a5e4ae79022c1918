package app.storyteller.ads2;

import Sv.d_2;

public final class AdControllerFactory implements d_2 {

    @Override // Sv.d_2
    public final Object get() {
        // Returns a new callback on every call.
        return new BottomSheetWebViewCallback();
    }
}
