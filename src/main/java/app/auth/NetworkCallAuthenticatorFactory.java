/*
 * Dagger factory that assembles a NetworkCallAuthenticator from three injected providers and a
 * directly constructed JwtUtil.
 */
package app.auth;

import app.consent3.ToolbarServiceCoroutineStub;

import auth.JwtUtil;

import app.consent4.AppDependencies;

import app.context.EventLogger;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Builds a new authenticator on each get, with a fresh JwtUtil every time.
 */
public final class NetworkCallAuthenticatorFactory<T> implements Factory {
    public final Provider<AppDependencies> clientProvider;
    public final Provider<EventLogger> sessionProvider;
    public final Provider<ToolbarServiceCoroutineStub> dispatcherProvider;

    @Override
    public final Object get() {
        // The providers are queried on every get, so whether the same objects are shared between
        // authenticators depends on their bindings.
        ToolbarServiceCoroutineStub stubSucceedObservable = dispatcherProvider.get();
        AppDependencies network = clientProvider.get();
        EventLogger session = sessionProvider.get();
        JwtUtil helper = new JwtUtil();
        return new NetworkCallAuthenticator<>(stubSucceedObservable, network, session, helper);
    }

    /**
     * The argument order (stub, dependencies, logger) differs from the field order, so generated
     * callers must pass the providers in exactly this sequence.
     */
    public NetworkCallAuthenticatorFactory(Provider dispatcherProvider, Provider clientProvider, Provider sessionProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }
}
