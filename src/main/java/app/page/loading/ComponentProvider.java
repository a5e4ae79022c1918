package app.page.loading;

import app.ads.usecases.AdStoryChecker;
import app.ads.usecases.BetweenPagesAdsPolicy;
import app.ads.usecases.PageAdsUseCase;
import app.ads.usecases.RemoveNativeAdPageUseCase;
import app.ads.usecases.StoryAdsContext2;
import app.ads.usecases.StoryAdsMerger;
import app.ads.usecases.StoryAdsRefresher;
import app.ads.usecases.StoryAdsUseCase;
import app.logging3.LoggingService;
import app.stories.Contract;
import app.stories.StoriesLoader;
import app.stories.pipeline.SettingsRepository;
import theme2.ThemeProvider;
import ui.common.ContentNotFoundSink;
import ui.common.UiStateSource;

/**
 * Provider that builds a StorytellerDataSource from nineteen injected providers.
 */
public final class ComponentProvider implements Sv.d_2 {
    public final Sv.d_2 sessionProvider;
    public final Sv.d_2 accountProvider;
    public final Sv.d_2 timerProvider;
    public final Sv.d_2 loggerProvider;
    public final Sv.d_2 deviceProvider;
    public final Sv.d_2 adProvider;
    public final Sv.d_2 dataSourceProvider;
    public final Sv.d_2 storageProvider;
    public final Sv.d_2 pageProvider;
    public final Sv.d_2 storyProvider;
    public final Sv.d_2 categoryProvider;
    public final Sv.d_2 itemProvider;
    public final Sv.d_2 viewProvider;
    public final Sv.d_2 cardProvider;
    public final Sv.d_2 bannerProvider;
    public final Sv.d_2 eventProvider;
    public final Sv.d_2 stateProvider;
    public final Sv.d_2 userProvider;
    public final Sv.d_2 contextProvider;

    /**
     * Field names do not match the types they supply; the casts in get show what each provider
     * must return.
     */
    public ComponentProvider(Sv.d_2 sessionProvider, Sv.d_2 accountProvider, Sv.d_2 timerProvider, Sv.d_2 loggerProvider, Sv.d_2 deviceProvider, Sv.d_2 adProvider, Sv.d_2 dataSourceProvider, Sv.d_2 storageProvider, Sv.d_2 pageProvider, Sv.d_2 storyProvider, Sv.d_2 categoryProvider, Sv.d_2 itemProvider, Sv.d_2 viewProvider, Sv.d_2 cardProvider, Sv.d_2 bannerProvider, Sv.d_2 eventProvider, Sv.d_2 stateProvider, Sv.d_2 userProvider, Sv.d_2 contextProvider) {
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.timerProvider = timerProvider;
        this.loggerProvider = loggerProvider;
        this.deviceProvider = deviceProvider;
        this.adProvider = adProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.storageProvider = storageProvider;
        this.pageProvider = pageProvider;
        this.storyProvider = storyProvider;
        this.categoryProvider = categoryProvider;
        this.itemProvider = itemProvider;
        this.viewProvider = viewProvider;
        this.cardProvider = cardProvider;
        this.bannerProvider = bannerProvider;
        this.eventProvider = eventProvider;
        this.stateProvider = stateProvider;
        this.userProvider = userProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ContentNotFoundSink contentNotFoundSink = (ContentNotFoundSink) this.sessionProvider.get();
        UiStateSource uiStateSource = (UiStateSource) this.accountProvider.get();
        Contract contract = (Contract) this.timerProvider.get();
        LoggingService loggingService = (LoggingService) this.loggerProvider.get();
        StoriesLoader storiesLoader = (StoriesLoader) this.deviceProvider.get();
        ThemeProvider themeProvider = (ThemeProvider) this.adProvider.get();
        StoryPagerViewModel storyPagerViewModel = (StoryPagerViewModel) this.dataSourceProvider.get();
        StoryNavigator storyNavigator = (StoryNavigator) this.storageProvider.get();
        PageAdsUseCase pageAdsUseCase = (PageAdsUseCase) this.pageProvider.get();
        StoryAdsUseCase storyAdsUseCase = (StoryAdsUseCase) this.storyProvider.get();
        StoryAdsMerger storyAdsMerger = (StoryAdsMerger) this.categoryProvider.get();
        StoryAdsContext2 storyAdsContext = (StoryAdsContext2) this.itemProvider.get();
        AdStoryChecker adStoryChecker = (AdStoryChecker) this.viewProvider.get();
        BetweenPagesAdsPolicy betweenPagesAdsPolicy = (BetweenPagesAdsPolicy) this.cardProvider.get();
        RemoveNativeAdPageUseCase removeNativeAdPageUseCase = (RemoveNativeAdPageUseCase) this.bannerProvider.get();
        SettingsRepository settingsRepository = (SettingsRepository) this.eventProvider.get();
        TextState textState = (TextState) this.stateProvider.get();
        StoryAdsRefresher storyAdsRefresher = (StoryAdsRefresher) this.userProvider.get();
        StoryAdsLoader loader = (StoryAdsLoader) this.contextProvider.get();
        // The argument order must match the StorytellerDataSource constructor, since several
        // neighbouring parameters are use cases that are easy to swap.
        return new StorytellerDataSource(contentNotFoundSink, uiStateSource, contract, loggingService, storiesLoader, themeProvider, storyPagerViewModel, storyNavigator, pageAdsUseCase, storyAdsUseCase, storyAdsMerger, storyAdsContext, adStoryChecker, betweenPagesAdsPolicy, removeNativeAdPageUseCase, settingsRepository, textState, storyAdsRefresher, loader);
    }
}
