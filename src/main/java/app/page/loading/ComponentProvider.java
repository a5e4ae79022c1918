/*
 * Dagger provider that assembles a StorytellerDataSource from nineteen injected providers. Each
 * get call reads every provider exactly once and casts the value to the type the data source
 * expects. It then passes the values positionally to the data source's constructor. The casts, not
 * the field names, show what each provider yields, and whether instances are shared depends on how
 * each upstream provider is scoped.
 */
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
import ui.common.EventChannel;

public final class ComponentProvider implements dagger.internal.Provider {
    /**
     * Yields the ContentNotFoundSink.
     */
    public final dagger.internal.Provider sessionProvider;
    /**
     * Yields the EventChannel used as the UI state source.
     */
    public final dagger.internal.Provider accountProvider;
    /**
     * Yields the Contract.
     */
    public final dagger.internal.Provider timerProvider;
    /**
     * Yields the LoggingService.
     */
    public final dagger.internal.Provider loggerProvider;
    /**
     * Yields the StoriesLoader.
     */
    public final dagger.internal.Provider deviceProvider;
    /**
     * Yields the ThemeProvider.
     */
    public final dagger.internal.Provider adProvider;
    /**
     * Yields the StoryPagerViewModel, not a data source.
     */
    public final dagger.internal.Provider dataSourceProvider;
    /**
     * Yields the StoryNavigator.
     */
    public final dagger.internal.Provider storageProvider;
    /**
     * Yields the PageAdsUseCase.
     */
    public final dagger.internal.Provider pageProvider;
    /**
     * Yields the StoryAdsUseCase.
     */
    public final dagger.internal.Provider storyProvider;
    /**
     * Yields the StoryAdsMerger.
     */
    public final dagger.internal.Provider categoryProvider;
    /**
     * Yields the StoryAdsContext2.
     */
    public final dagger.internal.Provider itemProvider;
    /**
     * Yields the AdStoryChecker.
     */
    public final dagger.internal.Provider viewProvider;
    /**
     * Yields the BetweenPagesAdsPolicy.
     */
    public final dagger.internal.Provider cardProvider;
    /**
     * Yields the RemoveNativeAdPageUseCase.
     */
    public final dagger.internal.Provider bannerProvider;
    /**
     * Yields the SettingsRepository.
     */
    public final dagger.internal.Provider eventProvider;
    /**
     * Yields the TextState.
     */
    public final dagger.internal.Provider stateProvider;
    /**
     * Yields the StoryAdsRefresher.
     */
    public final dagger.internal.Provider userProvider;
    /**
     * Yields the StoryAdsLoader.
     */
    public final dagger.internal.Provider contextProvider;

    /**
     * Only stores the providers; none of them is invoked until get runs.
     */
    public ComponentProvider(dagger.internal.Provider sessionProvider, dagger.internal.Provider accountProvider, dagger.internal.Provider timerProvider, dagger.internal.Provider loggerProvider, dagger.internal.Provider deviceProvider, dagger.internal.Provider adProvider, dagger.internal.Provider dataSourceProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider pageProvider, dagger.internal.Provider storyProvider, dagger.internal.Provider categoryProvider, dagger.internal.Provider itemProvider, dagger.internal.Provider viewProvider, dagger.internal.Provider cardProvider, dagger.internal.Provider bannerProvider, dagger.internal.Provider eventProvider, dagger.internal.Provider stateProvider, dagger.internal.Provider userProvider, dagger.internal.Provider contextProvider) {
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

    /**
     * Providers are read in the order of the data source's parameters. If a provider returns an
     * object of another type, the cast throws ClassCastException before anything is constructed.
     */
    @Override
    public final Object get() {
        ContentNotFoundSink contentNotFoundSink = (ContentNotFoundSink) this.sessionProvider.get();
        EventChannel uiStateSource = (EventChannel) this.accountProvider.get();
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
        // The nineteen values go in exactly the order they were read above. When adding or
        // reordering a dependency, change the field, the constructor parameter, the read in get
        // and this argument list together.
        return new StorytellerDataSource(contentNotFoundSink, uiStateSource, contract, loggingService, storiesLoader, themeProvider, storyPagerViewModel, storyNavigator, pageAdsUseCase, storyAdsUseCase, storyAdsMerger, storyAdsContext, adStoryChecker, betweenPagesAdsPolicy, removeNativeAdPageUseCase, settingsRepository, textState, storyAdsRefresher, loader);
    }
}
