/*
 * Dagger provider that builds a new ShareIntentLauncher on every get call from four injected
 * providers. Nothing is cached here, so each call yields a fresh launcher. The context and query
 * come from instance factories, and the logging service and sharing message builder come from
 * plain providers.
 */
package app.sharing;

import android.content.Context;

import app.page.loading.Query;

import app.logging3.LoggingService;

import app.ads.usecases.SharingMessageBuilder;

public final class ContextBoundFactory implements dagger.internal.Provider {
    public final dagger.internal.InstanceFactory contextProvider;
    public final dagger.internal.Provider configProvider;
    public final dagger.internal.Provider repositoryProvider;
    public final dagger.internal.InstanceFactory storeProvider;

    public ContextBoundFactory(dagger.internal.InstanceFactory contextProvider, dagger.internal.Provider configProvider, dagger.internal.Provider repositoryProvider, dagger.internal.InstanceFactory storeProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // The field names do not match what each yields: configProvider supplies the
        // LoggingService, repositoryProvider the SharingMessageBuilder and storeProvider the
        // Query. A wrongly wired provider fails with ClassCastException here, not at construction.
        return new ShareIntentLauncher((Context) this.contextProvider.get(), (LoggingService) this.configProvider.get(), (SharingMessageBuilder) this.repositoryProvider.get(), (Query) this.storeProvider.get());
    }
}
