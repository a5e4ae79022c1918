package app.ads.usecases;

import app.stories.pipeline.SettingsRepository;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryRepositoryProvider implements Sv.d_2 {

    public final Sv.d_2 settingsRepositoryProvider;
    public final Sv.d_2 storyCacheProvider;
    public final Sv.d_2 storyAdsRepoConsumerProvider;
    public final Sv.d_2 betweenPagesAdsPolicyProvider;
    public final Sv.d_2 adsRepoProvider;
    public final StoryStorageProvider storyStorageProvider;
    public final Sv.d_2 storyAdsRepoUserProvider;

    // Stored by position; each provider must yield the type that get casts its result to.
    public StoryRepositoryProvider(Sv.d_2 repoProvider, Sv.d_2 repoProvider2, Sv.d_2 repoProvider3,
                                    Sv.d_2 repoProvider4, Sv.d_2 clientProvider, StoryStorageProvider storyStorageProvider, Sv.d_2 userProvider) {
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
        StoryAdsRepoProvider storyAdsRepoProvider = (StoryAdsRepoProvider)this.adsRepoProvider.get();
        GamRepositoryHolder gamRepositoryHolder = (GamRepositoryHolder)this.storyStorageProvider.get();
        StoryAdsRepoUser storyAdsRepoUser = (StoryAdsRepoUser)this.storyAdsRepoUserProvider.get();
        // The arguments follow the PageAdsUseCase constructor order; each provider is called once
        // per get.
        return new PageAdsUseCase(settingsRepository, storyCache, storyAdsRepoConsumer,
                betweenPagesAdsPolicy, storyAdsRepoProvider, gamRepositoryHolder, storyAdsRepoUser);
    }
}
