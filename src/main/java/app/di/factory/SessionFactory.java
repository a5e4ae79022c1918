/*
 * Dagger provider that builds a new ToolbarListFetcher on every get from a
 * ToolbarServiceCoroutineStub taken from firstProvider and a NetworkCallAuthenticator taken from
 * secondProvider. Each call asks both providers again, and a provider yielding the wrong type ends
 * get with ClassCastException.
 */
package app.di.factory;

import dagger.internal.Provider;

import app.auth.NetworkCallAuthenticatorFactory;
import app.auth.NetworkCallAuthenticator;
import app.consent3.ToolbarServiceCoroutineStub;

public final class SessionFactory implements Provider {
    public final Provider firstProvider;
    public final NetworkCallAuthenticatorFactory secondProvider;

    public SessionFactory(Provider firstProvider, NetworkCallAuthenticatorFactory secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // providers.Provider
    public final Object get() {
        ToolbarServiceCoroutineStub grpcApi = (ToolbarServiceCoroutineStub) this.firstProvider.get();
        NetworkCallAuthenticator callAuthenticator = (NetworkCallAuthenticator) this.secondProvider.get();
        return new ToolbarListFetcher(grpcApi, callAuthenticator);
    }
}
