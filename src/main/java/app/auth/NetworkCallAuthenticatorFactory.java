package app.auth;

import app.consent3.ToolbarServiceCoroutineStub;

import app.config.ConfigHelper;

import app.consent4.AppDependencies;

import app.context.EventLogger;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Builds a new authenticator on each get, with a fresh ConfigHelper every time.
 */
public final class NetworkCallAuthenticatorFactory<T> implements Factory {
    public final Provider<AppDependencies> clientProvider;
    public final Provider<EventLogger> sessionProvider;
    public final Provider<ToolbarServiceCoroutineStub> dispatcherProvider;

    @Override
    public final Object get() {
        ToolbarServiceCoroutineStub stubSucceedObservable = dispatcherProvider.get();
        AppDependencies network = clientProvider.get();
        EventLogger session = sessionProvider.get();
        ConfigHelper helper = new ConfigHelper();
        return new NetworkCallAuthenticator<>(stubSucceedObservable, network, session, helper);
    }

    public NetworkCallAuthenticatorFactory(Provider dispatcherProvider, Provider clientProvider, Provider sessionProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }
}
