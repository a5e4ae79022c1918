/*
 * Builds a new AppsSettingsUploadRepository on each get call from an API provider, a cache
 * provider and a preferences provider. Values are fetched in that order and passed in the same
 * order.
 */
package app.config.repository;

import app.context.EventLogger;
import app.di.factory.ToolbarListFetcher;
import app.state.holder.CacheSessionDataSource;

public final class AppsDetailUploadRepositoryFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider cacheProvider;
    public final javax.inject.Provider<ToolbarListFetcher> apiProvider;
    public final javax.inject.Provider<CacheSessionDataSource> preferencesProvider;

    /**
     * The parameter order (api, cache, preferences) differs from the field order, so callers must
     * pass the API provider first.
     */
    public AppsDetailUploadRepositoryFactory(javax.inject.Provider apiProvider, dagger.internal.Provider cacheProvider, javax.inject.Provider preferencesProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        var listFetcher = this.apiProvider.get();
        // The cache provider's value is cast to EventLogger. Any other type throws
        // ClassCastException.
        var eventLogger = this.cacheProvider.get();
        var sessionDataSource = this.preferencesProvider.get();
        return new AppsSettingsUploadRepository(listFetcher, (EventLogger) eventLogger, sessionDataSource);
    }
}
