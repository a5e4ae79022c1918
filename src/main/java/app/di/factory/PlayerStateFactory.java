/*
 * Dagger provider that builds a new ToolbarSettingsFetcher on each get from a
 * ToolbarServiceCoroutineStub and a NetworkCallAuthenticator. Nothing is cached, so two get calls
 * give two separate fetchers, sharing the stub or authenticator only if those providers return the
 * same instance.
 */
package app.di.factory;

import dagger.internal.Provider;

import app.auth.NetworkCallAuthenticatorFactory;
import app.auth.NetworkCallAuthenticator;
import app.consent3.ToolbarServiceCoroutineStub;

public final class PlayerStateFactory implements Provider {
    public final Provider firstProvider;
    public final NetworkCallAuthenticatorFactory secondProvider;

    public PlayerStateFactory(Provider firstProvider, NetworkCallAuthenticatorFactory secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // providers.Provider
    public final Object get() {
        // firstProvider is untyped, so a wrong binding fails here with ClassCastException.
        ToolbarServiceCoroutineStub grpcApi = (ToolbarServiceCoroutineStub) this.firstProvider.get();
        // The second provider's result is cast to NetworkCallAuthenticator, so it must
        // produce that type.
        NetworkCallAuthenticator callAuthenticator = (NetworkCallAuthenticator) this.secondProvider.get();
        return new ToolbarSettingsFetcher(grpcApi, callAuthenticator);
    }
}
