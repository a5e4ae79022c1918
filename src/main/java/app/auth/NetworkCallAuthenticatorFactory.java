package app.auth;

import app.consent3.ToolbarServiceCoroutineStub;

import helpers.ConfigHelper;

import app.consent4.AppDependencies;

import app.context.EventLogger;

import app.logging2.InstanceFactory;

import inject.ValueProvider;

/**
 * Builds a new authenticator on each get, with a fresh ConfigHelper every time.
 */
public final class NetworkCallAuthenticatorFactory<T> implements InstanceFactory {
    public final ValueProvider<AppDependencies> clientProvider;
    public final ValueProvider<EventLogger> sessionProvider;
    public final ValueProvider<ToolbarServiceCoroutineStub> dispatcherProvider;

    @Override
    public final Object get() {
        ToolbarServiceCoroutineStub stubSucceedObservable = dispatcherProvider.get();
        AppDependencies network = clientProvider.get();
        EventLogger session = sessionProvider.get();
        ConfigHelper helper = new ConfigHelper();
        return new NetworkCallAuthenticator<>(stubSucceedObservable, network, session, helper);
    }

    public NetworkCallAuthenticatorFactory(ValueProvider dispatcherProvider, ValueProvider clientProvider, ValueProvider sessionProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }
}
