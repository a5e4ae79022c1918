package app.home;

import app.context.EventLogger;
import app.di.factory.SessionFactory;
import app.di.factory.ToolbarListFetcher;
import app.prefs.AppPreferencesFactory;
import app.state.holder.CacheSessionDataSource;

/**
 * Builds a new AppsSettingsSyncer on every get() call.
 */
public final class AppsDetailRetryUploadRepositoryFactory implements dagger.internal.Provider {
    public final SessionFactory configProvider;
    public final AppPreferencesFactory loaderProvider;
    public final dagger.internal.Provider syncProvider;


    /**
     * The arguments are stored under different field names. sync goes to configProvider, loader to
     * syncProvider, and config to loaderProvider.
     */
    public AppsDetailRetryUploadRepositoryFactory(SessionFactory sync, dagger.internal.Provider loader, AppPreferencesFactory config) {
        this.configProvider = sync;
        this.syncProvider = loader;
        this.loaderProvider = config;
    }


    @Override
    public final Object get() {
        // The argument order must match the AppsSettingsSyncer constructor. The casts fail at
        // runtime if a provider yields another type.
        return new AppsSettingsSyncer((ToolbarListFetcher) this.configProvider.get(), (EventLogger) this.syncProvider.get(), (CacheSessionDataSource) this.loaderProvider.get());
    }
}
