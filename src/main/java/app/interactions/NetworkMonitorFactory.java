/*
 * Dagger provider that assembles a new InteractionsDaemon on every get() from four injected
 * providers plus the application Context held in an InstanceFactory. Each provider is queried on
 * every call, so whether the parts are shared depends on those providers.
 */
package app.interactions;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import okhttp3.OkHttpClient;

import android.content.Context;

import app.logging3.LoggingService;
import app.stories.api.StorytellerApi;
import app.storyteller.state.InteractionService;

public final class NetworkMonitorFactory implements Provider {
    /**
     * Holds the provider given as interactionServiceProvider; each field keeps the constructor
     * argument from the same position, whatever the field is called.
     */
    public final Provider dataStore;
    public final Provider sessionProvider;
    public final Provider scopeProvider;
    public final Provider reporterProvider;
    public final InstanceFactory contextHolder;

    public NetworkMonitorFactory(
        Provider interactionServiceProvider,
        Provider storytellerApiProvider,
        Provider actionEventProvider,
        Provider loggingServiceProvider,
        InstanceFactory applicationContextProvider
    ) {
        this.dataStore = interactionServiceProvider;
        this.sessionProvider = storytellerApiProvider;
        this.scopeProvider = actionEventProvider;
        this.reporterProvider = loggingServiceProvider;
        this.contextHolder = applicationContextProvider;
    }

    @Override
    public final Object get() {
        InteractionService interactionService = (InteractionService) this.dataStore.get();
        StorytellerApi storytellerApi = (StorytellerApi) this.sessionProvider.get();
        // scopeProvider, passed in as actionEventProvider, has to yield an OkHttpClient; any other
        // type fails this cast.
        OkHttpClient actionEvent = (OkHttpClient) this.scopeProvider.get();
        LoggingService loggingService = (LoggingService) this.reporterProvider.get();
        return new InteractionsDaemon(interactionService,
                storytellerApi,
                actionEvent,
                loggingService, (Context) this.contextHolder.get());
    }
}
