/*
 * One provider class serving two bindings, chosen by kind at construction. Kind 0 builds a
 * PendingIntentFactory from an activity builder, a broadcast builder and a fresh UrlUtilsKt; every
 * other kind builds a ToolbarStatusRequester from a stub and an authenticator. The concrete types
 * first and second must have depend on kind.
 */
package app.di.module;

import dagger.internal.Provider;

import app.device2.UrlUtilsKt;
import app.consent3.ToolbarServiceCoroutineStub;
import app.auth.NetworkCallAuthenticator;
import app.auth.NetworkCallAuthenticatorFactory;
import app.toolbar3.ToolbarStatusRequester;

public final class CompositeFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public CompositeFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // providers.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kind 0, first must be a ModuleProvider and second a ContextBoundFactory, or
                // these casts throw ClassCastException.
                ActivityPendingIntentBuilder activityIntentFactory = (ActivityPendingIntentBuilder) ((ModuleProvider) this.first).get();
                BroadcastPendingIntentBuilder broadcastIntentFactory = (BroadcastPendingIntentBuilder) ((ContextBoundFactory) this.second).get();
                UrlUtilsKt uriUtil = new UrlUtilsKt();
                return new PendingIntentFactory(activityIntentFactory, broadcastIntentFactory, uriUtil);
            // Any kind other than 0, such as 1 or -1, lands here; second must then be a
            // NetworkCallAuthenticatorFactory.
            default:
                ToolbarServiceCoroutineStub grpcApi = (ToolbarServiceCoroutineStub) this.first.get();
                NetworkCallAuthenticator callAuthenticator = (NetworkCallAuthenticator) ((NetworkCallAuthenticatorFactory) this.second).get();
                return new ToolbarStatusRequester(grpcApi, callAuthenticator);
        }
    }
}
