package app.storyteller.ads2;

import dagger.internal.Provider;

public final class AdControllerFactory implements Provider {

    @Override // dagger.internal.Provider
    public final Object get() {
        // A new key-value pair provider on every call (the GAM module holds it through a DoubleCheck lazy).
        return new KeyValuePairProvider();
    }
}
