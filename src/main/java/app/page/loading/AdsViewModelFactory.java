/*
 * Assembles a StorytellerAdsManager from six injected providers. Each get resolves all six, casts
 * each result to one of the manager's dependency types and passes them to the constructor. Nothing
 * is cached between calls.
 */
package app.page.loading;

import app.ads4.AdRemoteDataSource;
import app.ads4.AdTrackLambda;
import app.ads4.StorytellerAdsManager;
import app.logging3.LoggingService;

import ads2.AdContextSource;
import ads2.GamRepositoryProvider;

/**
 * Provider that builds a new StorytellerAdsManager on every get.
 */
public final class AdsViewModelFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider storyProvider;
    public final dagger.internal.Provider adProvider;
    public final dagger.internal.Provider scopeProvider;
    public final dagger.internal.Provider settingsProvider;
    public final dagger.internal.Provider storageProvider;
    public final dagger.internal.Provider cacheProvider;

    /**
     * Argument order, not field names, fixes what each provider must supply. Per the casts in get,
     * the providers must yield, in order, AdTrackLambda, LoggingService, CoroutineScope,
     * AdRemoteDataSource, GamRepositoryProvider and AdContextSource. Swapping two of them fails
     * with a ClassCastException on the next get.
     */
    public AdsViewModelFactory(dagger.internal.Provider sdkSettingsProvider, dagger.internal.Provider cacheProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider appScopeProvider, dagger.internal.Provider adProvider, dagger.internal.Provider adRequestTrackerProvider) {
        this.storyProvider = sdkSettingsProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.scopeProvider = appScopeProvider;
        this.settingsProvider = adProvider;
        this.adProvider = adRequestTrackerProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried on each call. Whether the same objects come back depends on
        // how each provider is scoped.
        AdTrackLambda storyRepository = (AdTrackLambda) storyProvider.get();
        LoggingService loggingService = (LoggingService) cacheProvider.get();
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) storageProvider.get();
        AdRemoteDataSource adRemoteDataSource = (AdRemoteDataSource) scopeProvider.get();
        GamRepositoryProvider gAMRepositoryProvider = (GamRepositoryProvider) settingsProvider.get();
        // The manager takes the data source first, then the tracker lambda, logging, scope,
        // context source and GAM repository provider. The context source is fetched inline here.
        return new StorytellerAdsManager(adRemoteDataSource, storyRepository, loggingService, scope, (AdContextSource) adProvider.get(), gAMRepositoryProvider);
    }
}
