package app.storyteller.ads2;

import dagger.internal.Provider;

public final class AdControllerFactory implements Provider {

    @Override // dagger.internal.Provider
    public final Object get() {
        // Returns a new callback on every call.
        return new BottomSheetWebViewCallback();
    }
}
