/*
 * Dagger provider that assembles a PageAdsUseCase from seven dependencies, asking each wrapped
 * provider for a value on every get() call. StoryAdsRepoConsumer, BetweenPagesAdsPolicy,
 * GamRepositoryHolder and StoryAdsRepoUser are the types built by StoryProvider,
 * StoryFeedProvider, StoryStorageProvider and StoryStateProvider in this package. The shape
 * mirrors StoryDataProvider, with different types in the third, fourth, fifth and seventh
 * positions.
 */
package app.ads.usecases;

import app.stories.pipeline.SettingsRepository;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryRepositoryProvider implements dagger.internal.Provider {

    public final dagger.internal.Provider settingsRepositoryProvider;
    public final dagger.internal.Provider storyCacheProvider;
    public final dagger.internal.Provider storyAdsRepoConsumerProvider;
    public final dagger.internal.Provider betweenPagesAdsPolicyProvider;
    public final dagger.internal.Provider adsRepoProvider;
    public final StoryStorageProvider storyStorageProvider;
    public final dagger.internal.Provider storyAdsRepoUserProvider;

    // Parameters are stored by position: repoProvider through repoProvider4 feed the first four
    // fields, clientProvider feeds adsRepoProvider, and userProvider supplies StoryAdsRepoUser.
    public StoryRepositoryProvider(dagger.internal.Provider repoProvider, dagger.internal.Provider repoProvider2, dagger.internal.Provider repoProvider3,
                                    dagger.internal.Provider repoProvider4, dagger.internal.Provider clientProvider, StoryStorageProvider storyStorageProvider, dagger.internal.Provider userProvider) {
        this.settingsRepositoryProvider = repoProvider;
        this.storyCacheProvider = repoProvider2;
        this.storyAdsRepoConsumerProvider = repoProvider3;
        this.betweenPagesAdsPolicyProvider = repoProvider4;
        this.adsRepoProvider = clientProvider;
        this.storyStorageProvider = storyStorageProvider;
        this.storyAdsRepoUserProvider = userProvider;
    }

    @Override
    public final Object get() {
        SettingsRepository settingsRepository = (SettingsRepository)this.settingsRepositoryProvider.get();
        StoryCache storyCache = (StoryCache)this.storyCacheProvider.get();
        StoryAdsRepoConsumer storyAdsRepoConsumer = (StoryAdsRepoConsumer)this.storyAdsRepoConsumerProvider.get();
        BetweenPagesAdsPolicy betweenPagesAdsPolicy = (BetweenPagesAdsPolicy)this.betweenPagesAdsPolicyProvider.get();
        // adsRepoProvider must yield a StoryAdsRepoProvider; any other type throws
        // ClassCastException here.
        StoryAdsRepoProvider storyAdsRepoProvider = (StoryAdsRepoProvider)this.adsRepoProvider.get();
        GamRepositoryHolder gamRepositoryHolder = (GamRepositoryHolder)this.storyStorageProvider.get();
        StoryAdsRepoUser storyAdsRepoUser = (StoryAdsRepoUser)this.storyAdsRepoUserProvider.get();
        // Every dependency is fetched before construction, so a failing provider stops get()
        // before any PageAdsUseCase exists.
        return new PageAdsUseCase(settingsRepository, storyCache, storyAdsRepoConsumer,
                betweenPagesAdsPolicy, storyAdsRepoProvider, gamRepositoryHolder, storyAdsRepoUser);
    }
}
