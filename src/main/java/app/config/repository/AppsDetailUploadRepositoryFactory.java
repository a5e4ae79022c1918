package app.config.repository;

import app.context.EventLogger;
import app.di.factory.ToolbarListFetcher;
import app.state.holder.CacheSessionDataSource;

/**
 * Builds a new upload repository on every get(). No instance is cached here.
 */
public final class AppsDetailUploadRepositoryFactory implements Sv.d_2 {
    public final Sv.d_2 cacheProvider;
    public final Hw.a_2<ToolbarListFetcher> apiProvider;
    public final Hw.a_2<CacheSessionDataSource> preferencesProvider;

    public AppsDetailUploadRepositoryFactory(Hw.a_2 apiProvider, Sv.d_2 cacheProvider, Hw.a_2 preferencesProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        var listFetcher = this.apiProvider.get();
        // This provider is untyped, so its result is cast to EventLogger below and fails at that
        // cast if the type differs.
        var eventLogger = this.cacheProvider.get();
        var sessionDataSource = this.preferencesProvider.get();
        return new AppsSettingsUploadRepository(listFetcher, (EventLogger) eventLogger, sessionDataSource);
    }
}
