/*
 * Dagger provider that builds a new ToolbarQueryFetcher on every get call. It pairs a
 * ToolbarServiceCoroutineStub from the first provider with a NetworkCallAuthenticator from the
 * authenticator factory.
 */
package app.factories;

import app.auth.NetworkCallAuthenticator;
import app.auth.NetworkCallAuthenticatorFactory;

import app.consent3.ToolbarServiceCoroutineStub;

public final class ToolbarQueryFetcherFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider firstProvider;
    public final NetworkCallAuthenticatorFactory secondProvider;

    public ToolbarQueryFetcherFactory(dagger.internal.Provider provider, NetworkCallAuthenticatorFactory networkCallAuthenticatorFactory) {
        this.firstProvider = provider;
        this.secondProvider = networkCallAuthenticatorFactory;
    }

    @Override
    public final Object get() {
        // Both dependencies are requested again on each get, so any sharing is decided by the
        // wrapped providers. The cast fails with ClassCastException if the first provider yields
        // another type.
        ToolbarServiceCoroutineStub toolbarServiceCoroutineStub = (ToolbarServiceCoroutineStub) this.firstProvider.get();
        NetworkCallAuthenticator authenticatedResponseDataSource = (NetworkCallAuthenticator) this.secondProvider.get();
        return new ToolbarQueryFetcher(toolbarServiceCoroutineStub, authenticatedResponseDataSource);
    }
}
