package storyteller.player;

import android.content.Context;

import app.logging3.LoggingService;

import app.services.PlayerServices;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provider that builds a new StorytellerPlayerImpl from context, logging, services, data, config
 * factory and scope.
 */
public final class StorytellerPlayerProvider implements Sv.d_2 {
    public final Sv.b_2 contextProvider;
    public final Sv.d_2 loggingServiceProvider;
    public final Sv.d_2 servicesProvider;
    public final Sv.d_2 dataProvider;
    public final Sv.d_2 playerConfigFactoryProvider;
    public final Sv.d_2 scopeProvider;

    public StorytellerPlayerProvider(
        Sv.b_2 contextProvider,
        Sv.d_2 loggingServiceProvider,
        Sv.d_2 servicesProvider,
        Sv.d_2 dataProvider,
        Sv.d_2 playerConfigFactoryProvider,
        Sv.d_2 scopeProvider
    ) {
        this.contextProvider = contextProvider;
        this.loggingServiceProvider = loggingServiceProvider;
        this.servicesProvider = servicesProvider;
        this.dataProvider = dataProvider;
        this.playerConfigFactoryProvider = playerConfigFactoryProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // Context comes from the instance holder's field; the rest come from providers on every
        // call.
        return new StorytellerPlayerImpl((Context) this.contextProvider.a, (LoggingService) this.loggingServiceProvider.get(), (PlayerServices) this.servicesProvider.get(), (h8.C_2) this.dataProvider.get(), (o8.d_2.a_2) this.playerConfigFactoryProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
