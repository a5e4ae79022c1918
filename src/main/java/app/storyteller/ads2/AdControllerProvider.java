package app.storyteller.ads2;

import Sv.d_2;

public final class AdControllerProvider implements d_2 {
    public final d_2 scopeProvider;

    public AdControllerProvider(d_2 scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override // Sv.d_2
    public final Object get() {
        AdActionFactory actionFactory = new AdActionFactory();
        // The scope comes from the injected provider, so its lifetime follows that provider.
        AdCoroutineScope scope = (AdCoroutineScope) this.scopeProvider.get();
        return new CustomNativeAdsManager(actionFactory, scope);
    }
}
