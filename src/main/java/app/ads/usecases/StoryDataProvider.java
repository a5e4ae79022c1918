/*
 * Dagger provider that assembles a StoryAdsUseCase from seven dependencies and asks each wrapped
 * provider for a value on every get() call. StoryAdsRepoHolder, AdStoryChecker, StoryAdsHolder,
 * StoryAdsRepoClient and GamRepositoryHolder are the types built by ItemListProvider,
 * StoryCacheProvider, StoryGroupProvider, StoryItemProvider and StoryStorageProvider in this
 * package. Each value is cast to the type the use case takes, so a provider returning another type
 * throws ClassCastException.
 */
package app.ads.usecases;

import app.stories.pipeline.SettingsRepository;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryDataProvider implements dagger.internal.Provider {

    public final dagger.internal.Provider settingsRepositoryProvider;
    public final dagger.internal.Provider storyCacheProvider;
    public final dagger.internal.Provider storyAdsRepoHolderProvider;
    public final dagger.internal.Provider adStoryCheckerProvider;
    public final dagger.internal.Provider storyAdsHolderProvider;
    public final StoryStorageProvider storyStorageProvider;
    public final dagger.internal.Provider storyAdsRepoClientProvider;

    // Parameters are stored by position, not by name: the first feeds settingsRepositoryProvider,
    // the second storyCacheProvider, and so on through the seventh, which supplies
    // StoryAdsRepoClient.
    public StoryDataProvider(dagger.internal.Provider subsystemsProvider, dagger.internal.Provider repositoryProvider, dagger.internal.Provider featureFlagsProvider,
                              dagger.internal.Provider settingsRepositoryProvider, dagger.internal.Provider parameterResolverProvider, StoryStorageProvider storyStorageProvider, dagger.internal.Provider debugConfigProvider) {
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
        // StoryStorageProvider wraps a GamRepositoryProvider in a new GamRepositoryHolder on each
        // call.
        GamRepositoryHolder gamRepositoryHolder = (GamRepositoryHolder)this.storyStorageProvider.get();
        StoryAdsRepoClient storyAdsRepoClient = (StoryAdsRepoClient)this.storyAdsRepoClientProvider.get();
        // The providers are called in field order before construction, so any side effects of
        // their get() calls happen in that order.
        return new StoryAdsUseCase(settingsRepository, storyCache, storyAdsRepoHolder,
                adStoryChecker, storyAdsHolder, gamRepositoryHolder, storyAdsRepoClient);
    }
}
