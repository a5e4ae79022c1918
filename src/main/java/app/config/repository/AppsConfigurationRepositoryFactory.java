/*
 * Builds a new AppsSettingsRepository2 on each get call from five injected providers. Values are
 * fetched in field order and then cast to the constructor's parameter types. The session data
 * source needs no cast because its provider field is typed.
 */
package app.config.repository;

import app.clips.factory.DatabaseProvider;
import app.clips.factory.SwitchingProviderA;
import app.di.factory.CacheStoreFactory;
import app.di.factory.ToolbarStateFetcher;
import app.settings.sync.AppsSettingsEmptyCheck;
import app.state.holder.AppsSettingsCache;
import app.state.holder.CacheSessionDataSource;

public final class AppsConfigurationRepositoryFactory implements dagger.internal.Provider {
    public final DatabaseProvider sourceProvider;
    public final CacheStoreFactory clientProvider;
    public final AppsSettingsProviderFactory storageProvider;
    public final SwitchingProviderA databaseProvider;
    /**
     * Assigned from a raw Provider parameter, so a provider of any other type fails only when its
     * value is used.
     */
    public final javax.inject.Provider<CacheSessionDataSource> preferencesProvider;

    public AppsConfigurationRepositoryFactory(DatabaseProvider sourceProvider, CacheStoreFactory clientProvider, AppsSettingsProviderFactory storageProvider, SwitchingProviderA databaseProvider, javax.inject.Provider preferencesProvider) {
        this.sourceProvider = sourceProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        var settingsCache = this.sourceProvider.get();
        var stateFetcher = this.clientProvider.get();
        var preferencesCacheHolder = this.storageProvider.get();
        var emptyCheck = this.databaseProvider.get();
        var sessionDataSource = this.preferencesProvider.get();
        // The casts pair fields with types by position. The source provider's value becomes
        // AppsSettingsCache, the client provider's becomes ToolbarStateFetcher, the storage
        // provider's becomes UserPreferencesCacheHolder and the database provider's becomes
        // AppsSettingsEmptyCheck. A value of another type throws ClassCastException here.
        return new AppsSettingsRepository2((AppsSettingsCache) settingsCache, (ToolbarStateFetcher) stateFetcher, (UserPreferencesCacheHolder) preferencesCacheHolder, (AppsSettingsEmptyCheck) emptyCheck, sessionDataSource);
    }
}
