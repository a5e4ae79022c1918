/*
 * Dagger provider that builds a new ToolbarStateFetcher on every get, pulling a
 * ToolbarServiceCoroutineStub from firstProvider and a NetworkCallAuthenticator from
 * secondProvider each time. Both providers are queried on every call, and either cast throws
 * ClassCastException if its provider yields another type.
 */
package app.di.factory;

import dagger.internal.Provider;

import app.auth.NetworkCallAuthenticatorFactory;
import app.auth.NetworkCallAuthenticator;
import app.consent3.ToolbarServiceCoroutineStub;

public final class CacheStoreFactory implements Provider {
    public final Provider firstProvider;
    public final NetworkCallAuthenticatorFactory secondProvider;

    public CacheStoreFactory(Provider firstProvider, NetworkCallAuthenticatorFactory secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // providers.Provider
    public final Object get() {
        ToolbarServiceCoroutineStub grpcApi = (ToolbarServiceCoroutineStub) this.firstProvider.get();
        NetworkCallAuthenticator callAuthenticator = (NetworkCallAuthenticator) this.secondProvider.get();
        return new ToolbarStateFetcher(grpcApi, callAuthenticator);
    }
}
