package app.sharing;

import android.content.Context;

import app.page.loading.Query;

import app.logging3.LoggingService;

import app.ads.usecases.SharingMessageBuilder;

/**
 * Builds a new launcher on each get call; no instance is cached.
 */
public final class ContextBoundFactory implements Sv.d_2 {
    public final Sv.b_2 contextProvider;
    public final Sv.d_2 configProvider;
    public final Sv.d_2 repositoryProvider;
    public final Sv.b_2 storeProvider;

    public ContextBoundFactory(Sv.b_2 contextProvider, Sv.d_2 configProvider, Sv.d_2 repositoryProvider, Sv.b_2 storeProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Context and query come straight from fixed holders, while the logger and message builder
        // are resolved from their providers on every call.
        return new ShareIntentLauncher((Context) this.contextProvider.a, (LoggingService) this.configProvider.get(), (SharingMessageBuilder) this.repositoryProvider.get(), (Query) this.storeProvider.a);
    }
}
