/*
 * Provider that returns a new ToolbarRequestFetcher on every get. It pulls a toolbar service stub
 * from one provider and a network call authenticator from the other.
 */
package injection;

import app.auth.NetworkCallAuthenticator;
import app.auth.NetworkCallAuthenticatorFactory;

import app.consent3.ToolbarServiceCoroutineStub;

import inject.Provider;

public final class ProviderFactory implements Provider {
    public final Provider repositoryProvider;
    public final NetworkCallAuthenticatorFactory dispatcherProvider;

    public ProviderFactory(Provider provider, NetworkCallAuthenticatorFactory dispatcherProvider) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if either provider yields a different type.
        return new ToolbarRequestFetcher(
                (ToolbarServiceCoroutineStub) this.repositoryProvider.get(),
                (NetworkCallAuthenticator) this.dispatcherProvider.get());
    }


}
