/*
 * Provider that on each get builds a CustomNativeAdsManager from a new AdActionFactory and an
 * AdCoroutineScope taken from the injected provider.
 */
package app.storyteller.ads2;

import dagger.internal.Provider;

public final class AdControllerProvider implements Provider {
    public final Provider scopeProvider;

    public AdControllerProvider(Provider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        AdActionFactory actionFactory = new AdActionFactory();
        // Whether the scope is shared or new on each call depends on the injected provider.
        AdCoroutineScope scope = (AdCoroutineScope) this.scopeProvider.get();
        return new CustomNativeAdsManager(actionFactory, scope);
    }
}
