package app.page.loading;

import app.ads4.AdRemoteDataSource;
import app.ads4.StoryRepository;
import app.logging3.LoggingService;

import ads2.AdContextSource;
import ads2.GamRepositoryProvider;

/**
 * Provider that builds a new StorytellerAdsLoader on every get.
 */
public final class AdsViewModelFactory implements Sv.d_2 {
    public final Sv.d_2 storyProvider;
    public final Sv.d_2 adProvider;
    public final Sv.d_2 scopeProvider;
    public final Sv.d_2 settingsProvider;
    public final Sv.d_2 storageProvider;
    public final Sv.d_2 cacheProvider;

    /**
     * Constructor names and field names do not line up, for example adProvider is stored in
     * settingsProvider, so match providers by the casts in get.
     */
    public AdsViewModelFactory(Sv.d_2 sdkSettingsProvider, Sv.d_2 cacheProvider, Sv.d_2 storageProvider, Sv.d_2 appScopeProvider, Sv.d_2 adProvider, Sv.d_2 adRequestTrackerProvider) {
        this.storyProvider = sdkSettingsProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.scopeProvider = appScopeProvider;
        this.settingsProvider = adProvider;
        this.adProvider = adRequestTrackerProvider;
    }

    @Override
    public final Object get() {
        StoryRepository storyRepository = (StoryRepository) storyProvider.get();
        LoggingService loggingService = (LoggingService) cacheProvider.get();
        qx.J_2 scope = (qx.J_2) storageProvider.get();
        AdRemoteDataSource adRemoteDataSource = (AdRemoteDataSource) scopeProvider.get();
        GamRepositoryProvider gAMRepositoryProvider = (GamRepositoryProvider) settingsProvider.get();
        // Argument order matters: the remote source comes first, and the AdContextSource provider
        // is read last.
        return new StorytellerAdsLoader(adRemoteDataSource, storyRepository, loggingService, scope, (AdContextSource) adProvider.get(), gAMRepositoryProvider);
    }
}
