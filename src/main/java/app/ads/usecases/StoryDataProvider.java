package app.ads.usecases;

import app.stories.pipeline.SettingsRepository;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryDataProvider implements Sv.d_2 {

    public final Sv.d_2 settingsRepositoryProvider;
    public final Sv.d_2 storyCacheProvider;
    public final Sv.d_2 storyAdsRepoHolderProvider;
    public final Sv.d_2 adStoryCheckerProvider;
    public final Sv.d_2 storyAdsHolderProvider;
    public final StoryStorageProvider storyStorageProvider;
    public final Sv.d_2 storyAdsRepoClientProvider;

    // Parameter names do not match the fields; only position counts, and each provider must yield
    // the type get casts to.
    public StoryDataProvider(Sv.d_2 subsystemsProvider, Sv.d_2 repositoryProvider, Sv.d_2 featureFlagsProvider,
                              Sv.d_2 settingsRepositoryProvider, Sv.d_2 parameterResolverProvider, StoryStorageProvider storyStorageProvider, Sv.d_2 debugConfigProvider) {
        this.settingsRepositoryProvider = subsystemsProvider;
        this.storyCacheProvider = repositoryProvider;
        this.storyAdsRepoHolderProvider = featureFlagsProvider;
        this.adStoryCheckerProvider = settingsRepositoryProvider;
        this.storyAdsHolderProvider = parameterResolverProvider;
        this.storyStorageProvider = storyStorageProvider;
        this.storyAdsRepoClientProvider = debugConfigProvider;
    }

    @Override
    public final Object get() {
        SettingsRepository settingsRepository = (SettingsRepository)this.settingsRepositoryProvider.get();
        StoryCache storyCache = (StoryCache)this.storyCacheProvider.get();
        StoryAdsRepoHolder storyAdsRepoHolder = (StoryAdsRepoHolder)this.storyAdsRepoHolderProvider.get();
        AdStoryChecker adStoryChecker = (AdStoryChecker)this.adStoryCheckerProvider.get();
        StoryAdsHolder storyAdsHolder = (StoryAdsHolder)this.storyAdsHolderProvider.get();
        GamRepositoryHolder gamRepositoryHolder = (GamRepositoryHolder)this.storyStorageProvider.get();
        StoryAdsRepoClient storyAdsRepoClient = (StoryAdsRepoClient)this.storyAdsRepoClientProvider.get();
        // Each of the seven providers is called once per get, in field order.
        return new StoryAdsUseCase(settingsRepository, storyCache, storyAdsRepoHolder,
                adStoryChecker, storyAdsHolder, gamRepositoryHolder, storyAdsRepoClient);
    }
}
