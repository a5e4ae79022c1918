package app.factories;

import app.auth.AuthenticatedResponseDataSource;
import app.auth.NetworkCallAuthenticatorFactory;

import app.consent3.ToolbarServiceCoroutineStub;

/**
 * Builds a ToolbarQueryFetcher from the stub and authenticated data source, asking both providers
 * on every get call.
 */
public final class ToolbarQueryFetcherFactory implements Sv.d_2 {
    public final Sv.d_2 firstProvider;
    public final NetworkCallAuthenticatorFactory secondProvider;

    public ToolbarQueryFetcherFactory(Sv.d_2 provider, NetworkCallAuthenticatorFactory networkCallAuthenticatorFactory) {
        this.firstProvider = provider;
        this.secondProvider = networkCallAuthenticatorFactory;
    }

    @Override
    public final Object get() {
        // The first provider has to supply a ToolbarServiceCoroutineStub, or this cast throws.
        ToolbarServiceCoroutineStub toolbarServiceCoroutineStub = (ToolbarServiceCoroutineStub) this.firstProvider.get();
        AuthenticatedResponseDataSource authenticatedResponseDataSource = (AuthenticatedResponseDataSource) this.secondProvider.get();
        return new ToolbarQueryFetcher(toolbarServiceCoroutineStub, authenticatedResponseDataSource);
    }
}
