/*
 * Injection provider that builds a new ToolbarAuthenticatorFetcher on each get call, taking one
 * dependency from each of its two stored providers.
 */
package ad.provider;

import app.auth.NetworkCallAuthenticator;
import app.auth.NetworkCallAuthenticatorFactory;

import app.consent3.ToolbarServiceCoroutineStub;

import javax.inject.Provider;

public final class CombinedProviderFactory implements Provider {
    public final Provider firstProvider;
    public final NetworkCallAuthenticatorFactory secondProvider;
    public CombinedProviderFactory(Provider provider, NetworkCallAuthenticatorFactory ttsSpeakProvider) {
        this.firstProvider = provider;
        this.secondProvider = ttsSpeakProvider;
    }
    @Override
    public final Object get() {
        // Both providers are queried again on every get, and their results are cast; a result of
        // the wrong type throws ClassCastException here.
        return new ToolbarAuthenticatorFetcher((ToolbarServiceCoroutineStub) this.firstProvider.get(), (NetworkCallAuthenticator) this.secondProvider.get());
    }
}
