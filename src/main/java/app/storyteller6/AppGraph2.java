package app.storyteller6;

import activity.ActivityTrackerFactory;
import activity.ScopedInteractionTrackerProvider;
import activity.StoryDependencyFactory;
import activity.StorySessionFactory;
import activity.StoryViewModelFactory;

import app.ads4.StorytellerAdsRepositoryFactory;

import ui.common.Providers;

import di.CompositeDependencyProvider;
import di.EmptyImplementationProvider;
import di.SecondEmptyImplementationProvider;

import clips.factories.ClipsAdsFactory;
import clips.factories.ClipGestureHandler;
import app.clips.data.ClipsInMemoryDataSource;
import clips.factories.ClipsPrimaryFactory;
import clips.factories.ClipsSecondaryFactory;
import clips.factories.ClipsTertiaryFactory;

import app.clips.factory.AlarmManagerProvider;
import app.clips.factory.ApiServiceProvider;
import app.clips.factory.ClipsRepositoryProvider;
import app.clips.factory.ClipsScreenProvider;
import app.clips.factory.ClipsUseCaseProvider;
import app.clips.factory.ClipsViewModelProvider;
import app.clips.factory.ConstantHolder;
import app.clips.factory.ContextProvider;
import app.clips.factory.DatabaseProvider;
import app.clips.factory.DispatcherProvider;
import app.clips.factory.HandlerProvider;
import app.clips.factory.HighlightServiceProvider;
import app.clips.factory.HistoryDatabaseProvider;
import app.clips.factory.IndexedProvider;
import app.clips.factory.InstanceHolder;
import app.clips.factory.NotificationProvider;
import app.clips.factory.PairProvider;
import app.clips.factory.PairedProvider;
import app.clips.factory.SwitchingProviderA;
import app.clips.factory.SwitchingProviderB;
import app.clips.factory.SwitchingProviderF;
import app.clips.factory.SwitchingProviderG;
import app.clips.factory.SwitchingProviderK;
import app.clips.factory.PreferencesProvider;
import app.clips.factory.SettingsProvider;
import app.clips.factory.SingleDependencyProvider;
import app.clips.factory.SingleProvider;
import app.clips.factory.SixDependencyProvider;
import app.clips.factory.SslContextProvider;



import app.page.loading.AdsViewModelFactory;
import app.page.loading.ComponentProvider;
import app.page.loading.ExecutorHolder;
import app.page.loading.MainProvider;
import app.page.loading.ProviderHolder;
import app.page.loading.Query;
import app.page.loading.StateProvider;


import app.stories.pipeline.SettingsRepository;

import app.di6.MuteAwareProvider;

import app.providers.ContextAwareFactory;
import app.providers.NetworkServiceFactory;


import app.scheduling.TimedLoops;

import scope.ScopeContainer;

import app.di.factory2.ServiceGraphFactory;

import toolbar.services.ServiceProvider;

import app.clips2.ClipsRepositoryFactory;

import app.settings3.ThemeProvider;

import app.sharing.ContextBoundFactory;

import app.stories.AttributesLoaderFactory;
import app.stories.SessionStateModule;
import app.stories.StateLoaderFactory;
import app.stories.StorytellerSdkFactory;

import app.storyteller.ClipRepositoryFactory;
import app.storyteller.ClipWriterFactory;

import theme2.ThemeHolder;


import app.ads.usecases.StoriesModule;
import app.ads.usecases.StoryAdapterModule;
import app.ads.usecases.OrderClipsUseCase;
import app.ads.usecases.StoryAdsFactoryProvider;
import app.ads.usecases.StoryAdsUseCaseFactory;
import app.ads.usecases.StoryCacheProvider;
import app.ads.usecases.StoryDataProvider;
import app.ads.usecases.StoryFeedProvider;
import app.ads.usecases.StoryItemProvider;
import app.ads.usecases.StoryListHolderProvider;
import app.ads.usecases.StoryListProvider;
import app.ads.usecases.StoryPairProvider;
import app.ads.usecases.StoryProvider;
import app.ads.usecases.StoryRepositoryModule;
import app.ads.usecases.StoryRepositoryProvider;
import app.ads.usecases.StoryStateProvider;
import app.ads.usecases.StoryStorageProvider;

import app.story.wiring.ClipLikeProviderFactory;

import app.ads.usecases.MergePagesWithAdsUseCase;
import app.ads.usecases.SharingMessageBuilder;
import app.ads.usecases.StoryAdsContext2;
import app.ads.usecases.StoryAdsRefresher;
import app.ads.usecases.ItemListProvider;
import app.ads.usecases.StoryGroupProvider;
import app.logging3.LoggingService;
import app.page.loading.StoryNavigator;
import app.page.loading.StoryPagerViewModel;
import app.stories.Contract;
import app.story.wiring.InteractionServiceHolder;
import app.story.wiring.PageReadTracker;
import app.story.wiring.QuizAnswerAnalytics;
import app.story.wiring.QuizStatusProvider;
import app.story.wiring.ReadStatusProvider;
import app.story.wiring.StatusRepoHolder;
import app.story.wiring.VoteAnalyticsHolder;
import app.story.wiring.VoteStatusProvider;
import app.storyteller.state.InteractionService;
import activity.StoryPageState;

/**
 * Per-screen dependency graph built on top of the parent AppGraph. Every binding is created once
 * in the constructor and the fields are final, so the graph is fully wired before any caller can
 * reach it.
 */
public final class AppGraph2 implements ScopeContainer {
	public final AppGraph parentComponent;
	public final Query moduleRef;
	public final dagger.internal.Provider sessionProvider;
	public final dagger.internal.Provider keyProvider;
	public final dagger.internal.Provider serviceProvider;
	public final dagger.internal.Provider defaultsProvider;
	public final dagger.internal.Provider coreProvider;
	public final dagger.internal.Provider dataProvider;
	public final dagger.internal.Provider storyAdsDefaultsProvider;
	public final dagger.internal.Provider dependencyProvider;
	public final dagger.internal.Provider repositoryProvider;
	public final dagger.internal.Provider configProvider;
	public final dagger.internal.Provider emptyImplementationProvider;
	public final dagger.internal.Provider handlerProvider;
	public final dagger.internal.Provider pairedProvider;
	public final dagger.internal.Provider singleProvider;
	public final dagger.internal.Provider gateProvider;
	public final dagger.internal.Provider gatewayProvider;
	public final dagger.internal.Provider contextWiringProvider;
	public final dagger.internal.Provider monitorProvider;
	public final dagger.internal.Provider kernelProvider;
	public final dagger.internal.Provider serviceGraphProvider;
	public final dagger.internal.Provider clipsDefaultProvider;
	public final dagger.internal.Provider clipsPrimaryProvider;
	public final dagger.internal.Provider clipsTertiaryProvider;
	public final StoryStorageProvider labelHolder;
	public final dagger.internal.Provider clipsSecondaryProvider;
	public final dagger.internal.Provider clipsAdsProvider;
	public final dagger.internal.Provider pairedServiceProvider;
	public final dagger.internal.Provider sessionStateProvider;
	public final dagger.internal.Provider muteAwareProvider;
	public final dagger.internal.Provider stateLoaderProvider;
	public final dagger.internal.Provider attributesLoaderProvider;
	public final dagger.internal.Provider adsViewModelProvider;
	public final dagger.internal.Provider contextAwareProvider;
	public final dagger.internal.Provider storyListHolderProvider;
	public final dagger.internal.Provider sdkProvider;
	public final dagger.internal.Provider themeHolderProvider;
	public final dagger.internal.Provider wiringProvider;
	public final dagger.internal.Provider storyAdapterProvider;
	public final dagger.internal.Provider storiesModuleProvider;
	public final dagger.internal.InstanceFactory contextProvider;
	public final dagger.internal.Provider storySessionProvider;
	public final dagger.internal.Provider toolbarProvider;
	public final dagger.internal.Provider sessionWiringProvider;
	public final dagger.internal.Provider sessionWiringAdapterProvider;
	public final dagger.internal.Provider mainProvider;
	public final dagger.internal.Provider injectionProvider;
	public final dagger.internal.Provider storyRepositoryModuleProvider;
	public final dagger.internal.Provider storyProvider;
	public final dagger.internal.Provider executorProvider;
	public final dagger.internal.Provider storyFeedProvider;
	public final dagger.internal.Provider storyAdsFactoryProvider;
	public final dagger.internal.Provider storyStateProvider;
	public final dagger.internal.Provider storyRepositoryProvider;
	public final dagger.internal.Provider storyEntryProvider;
	public final dagger.internal.Provider storyCacheProvider;
	public final dagger.internal.Provider storySummaryProvider;
	public final dagger.internal.Provider storyItemProvider;
	public final dagger.internal.Provider storyDataProvider;
	public final dagger.internal.Provider providerHolderProvider;
	public final dagger.internal.Provider storyPairProvider;
	public final dagger.internal.Provider networkServiceProvider;
	public final dagger.internal.Provider storyPagingProvider;
	public final dagger.internal.Provider storyAdsUseCaseProvider;
	public final dagger.internal.Provider clipsFeedProvider;
	public final dagger.internal.Provider componentProvider;
	public final dagger.internal.Provider storyListProvider;
	public final dagger.internal.Provider contextBoundProvider;
	public final dagger.internal.Provider activityTrackerProvider;
	/** The story pages' ad event tracker (the graph's AdEventTracker, a new one on each get): what StoryPageStateHolder's event sink casts to. */
	public final dagger.internal.Provider storyViewStateProvider;
	/** A story page's page-view sink (activity.EventSink, a new one on each get): StoryPageStateHolder.pageHolder. */
	public final dagger.internal.Provider pageEventSinkProvider;
	/** The pager's constants holder (app.pager.PagerConstants), which SharedProgressSupplier's activity branch reads. */
	public final dagger.internal.Provider pagerConstantsProvider;
	public final dagger.internal.Provider storyDependencyProvider;
	public final dagger.internal.Provider storyViewModelProvider;
	/** The scope's StoryPagerViewModel (mainProvider), under the name its readers use. */
	public final dagger.internal.Provider<StoryPagerViewModel> storyPagerViewModelProvider;
	/** The scope's StorytellerDataSource (componentProvider), under the names its readers use. */
	public final dagger.internal.Provider dataSourceProvider;
	public final dagger.internal.Provider f1Provider;
	/** The scope's theme (the ThemeProvider of themeHolderProvider), typed for its readers. */
	public final dagger.internal.Provider<theme2.ThemeProvider> theme;

	public AppGraph2(final AppGraph component, final TimedLoops timedLoops, final Query query) {
		super();
		this.parentComponent = component;
		this.moduleRef = query;
		// Each field uses the same wrapping: the factory is passed through Providers.asDaggerProvider and then
		// DoubleCheck.provider, and the result is stored. Later bindings receive these wrapped providers
		// rather than the raw factories, so their construction order matters. A field must be
		// assigned before any later line reads it, or that line would capture null.
		this.sessionProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsRepositoryFactory(component.clipsSourceProvider, component.clipsStoreProvider, component.clipsConfigProvider, component.trackingProvider, component.settingsRepositoryProvider)));
		this.keyProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ConstantHolder.instance));
		// The clips' in-memory data source (what ServiceProvider, PairedProvider and
		// SixDependencyProvider read here): this version's ClipsInMemoryDataSource takes nothing.
		this.serviceProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) ClipsInMemoryDataSource::new);
		this.defaultsProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(Providers.DEFAULT_FACTORY));
		// coreProvider depends on both sessionProvider and serviceProvider. Nearly every clips
		// binding below takes coreProvider as input, so this line must stay ahead of all of them.
		this.coreProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ServiceProvider(this.sessionProvider, this.serviceProvider, component.serviceConfigProvider, component.accountProvider, component.applicationContextProvider, this.defaultsProvider, component.networkProvider, component.databaseProvider, component.applicationFactory, component.schedulerProvider)));
		this.dataProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SwitchingProviderF(this.coreProvider, 0)));
		this.storyAdsDefaultsProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> OrderClipsUseCase.INSTANCE);
		this.dependencyProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SwitchingProviderB(this.coreProvider, 0)));
		// The ContextProvider binding is built inline and is reachable only through
		// repositoryProvider. dataProvider and dependencyProvider must already be set when this
		// runs.
		this.repositoryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SixDependencyProvider(component.applicationContextProvider, this.serviceProvider, this.dependencyProvider, dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ContextProvider(this.coreProvider, 0))), this.dataProvider, component.schedulerProvider)));
		this.configProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SslContextProvider(component.httpClientProvider, 1)));
		this.emptyImplementationProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(EmptyImplementationProvider.Holder.INSTANCE));
		// handlerProvider combines defaultsProvider, configProvider and the empty-implementation
		// bindings. The second empty implementation has no field of its own, so it is reachable
		// only through this composite.
		this.handlerProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new CompositeDependencyProvider(this.defaultsProvider, this.configProvider, this.emptyImplementationProvider, dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(SecondEmptyImplementationProvider.Holder.INSTANCE)), component.eventsProvider)));
		this.pairedProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new PairedProvider(this.serviceProvider, this.dependencyProvider)));
		this.singleProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SingleProvider(this.coreProvider)));
		this.gateProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SwitchingProviderK(this.coreProvider, 0)));
		this.gatewayProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SwitchingProviderG(this.coreProvider, 0)));
		this.contextWiringProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new StatusRepoHolder((LoggingService) component.applicationContextProvider.get(), (Contract) component.schedulerProvider.get()));
		this.monitorProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new AlarmManagerProvider(this.coreProvider)));
		this.kernelProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SingleDependencyProvider(this.coreProvider)));
		// serviceGraphProvider takes sixteen inputs, so every provider from dataProvider through
		// kernelProvider must be assigned first. Its SslContextProvider wraps coreProvider with
		// argument 0. That is a different input and argument from configProvider, which wraps the
		// parent's httpClientProvider with argument 1.
		this.serviceGraphProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ServiceGraphFactory(this.dataProvider, this.storyAdsDefaultsProvider, this.repositoryProvider, this.handlerProvider, this.pairedProvider, this.parentComponent.eventsProvider, this.singleProvider, this.gateProvider, this.gatewayProvider, this.parentComponent.schedulerProvider, this.contextWiringProvider, this.monitorProvider, this.parentComponent.eventTrackerProvider, this.parentComponent.wiringConfig, new SslContextProvider(this.coreProvider, 0), this.kernelProvider)));
		// The result of this line and several others is discarded. The factory is still
		// constructed here, but nothing in this graph keeps a reference to the wrapped provider.
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipWriterFactory(this.coreProvider, 1)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipRepositoryFactory(this.coreProvider, 1)));
		this.clipsDefaultProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) ClipGestureHandler::new);
		// One adsRepositoryFactory instance is shared by the primary, tertiary and secondary clips
		// factories. It is passed unwrapped, not through the Sv wrapping used elsewhere.
		final StorytellerAdsRepositoryFactory adsRepositoryFactory = new StorytellerAdsRepositoryFactory(component.accountProvider, component.applicationContextProvider, component.adsConfigProvider, component.httpClientProvider, component.adsNetworkProvider, component.storageSourceProvider);
		this.clipsPrimaryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsPrimaryFactory(this.coreProvider, adsRepositoryFactory)));
		this.clipsTertiaryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsTertiaryFactory(this.coreProvider, adsRepositoryFactory)));
		// labelHolder is stored directly with no Sv wrapping. The same instance is handed to
		// clipsAdsProvider, storyRepositoryProvider and storyDataProvider.
		this.labelHolder = new StoryStorageProvider(component.storageSourceProvider);
		this.clipsSecondaryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsSecondaryFactory(this.coreProvider, adsRepositoryFactory)));
		// The argument order here (default, primary, tertiary, label, secondary) differs from the
		// order in which those providers are created above. Keep this order as it is, because the
		// constructor's parameters are positional.
		this.clipsAdsProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsAdsFactory((dagger.internal.Provider) component.settingsRepositoryProvider, this.clipsDefaultProvider, this.clipsPrimaryProvider, this.clipsTertiaryProvider, this.labelHolder, this.clipsSecondaryProvider)));
		// HandlerProvider needs clipsAdsProvider, so it cannot move above the clips ads line.
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new HandlerProvider(this.coreProvider, this.clipsAdsProvider, component.networkProvider)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SettingsProvider(this.coreProvider, 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsScreenProvider(this.coreProvider)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new NotificationProvider(this.coreProvider, 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ApiServiceProvider(this.coreProvider, 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsViewModelProvider(this.coreProvider)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new PreferencesProvider(this.coreProvider, 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new IndexedProvider(this.coreProvider, 0)));
		// PairProvider is built inline from parent network and context providers. It is not
		// wrapped separately and is reachable only through pairedServiceProvider.
		this.pairedServiceProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SwitchingProviderA(this.coreProvider, new PairProvider(component.networkProvider, component.applicationContextProvider), 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new HighlightServiceProvider(this.coreProvider, 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new DispatcherProvider(this.coreProvider, 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new HistoryDatabaseProvider(this.coreProvider, 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsRepositoryProvider(this.coreProvider)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipsUseCaseProvider(this.coreProvider)));
		this.sessionStateProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(SessionStateModule.factory));
		this.muteAwareProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new MuteAwareProvider(component.playerProvider, component.clipsStoreProvider)));
		this.stateLoaderProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StateLoaderFactory((dagger.internal.Factory) component.playerProvider::get, (dagger.internal.Factory) component.trackingProvider::get)));
		this.attributesLoaderProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new AttributesLoaderFactory((dagger.internal.Factory) component.playerProvider::get, (dagger.internal.Factory) component.trackingProvider::get)));
		this.adsViewModelProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new AdsViewModelFactory(component.accountProvider, component.applicationContextProvider, component.httpClientProvider, component.adsConfigProvider, component.storageSourceProvider, component.adsNetworkProvider)));
		this.contextAwareProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ContextAwareFactory(this.adsViewModelProvider, 1)));
		this.storyListHolderProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryListHolderProvider(this.adsViewModelProvider)));
		// The SDK binding needs the session state, mute, state loader, attributes loader,
		// context-aware and story list holder providers, all of which must be assigned above this
		// line.
		this.sdkProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StorytellerSdkFactory((inject.Factory) component.applicationContextProvider::get, (inject.Factory) this.sessionStateProvider::get, (inject.Factory) component.schedulerProvider::get, (inject.Factory) this.defaultsProvider::get, (inject.Factory) this.muteAwareProvider::get, (inject.Factory) this.stateLoaderProvider::get, (inject.Factory) this.attributesLoaderProvider::get, (inject.Factory) component.settingsRepositoryProvider::get, (inject.Factory) component.clipsConfigProvider::get, (inject.Factory) component.trackingProvider::get, (inject.Factory) this.contextAwareProvider::get, (inject.Factory) this.storyListHolderProvider::get)));
		this.themeHolderProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ThemeHolder.factory));
		this.wiringProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new PageReadTracker(new InteractionServiceHolder((InteractionService) component.trackerConfigProvider.get()), (LoggingService) component.applicationContextProvider.get(), new ReadStatusProvider((Contract) component.schedulerProvider.get())));
		this.storyAdapterProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(StoryAdapterModule.adapterFactory));
		this.storiesModuleProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(StoriesModule.storyComparatorsProvider));
		final dagger.internal.Provider toolbarWiringSource = () -> new VoteStatusProvider((Contract) component.schedulerProvider.get());
		// contextProvider is the only binding built with InstanceFactory.create directly from the query, with no
		// Providers/DoubleCheck wrapping. The session and tracker factories below all read it, so it must
		// be set before storySessionProvider.
		this.contextProvider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(query);
		// storySessionProvider is shared by toolbarProvider, sessionWiringAdapterProvider and
		// storyViewModelProvider. All three therefore receive the same wrapped provider.
		this.storySessionProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StorySessionFactory(this.contextProvider, component.trackingProvider, component.trackerConfigProvider, component.trackerSinkProvider)));
		this.toolbarProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new VoteAnalyticsHolder((VoteStatusProvider) toolbarWiringSource.get(), (StoryPageState) this.storySessionProvider.get()));
		this.sessionWiringProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new QuizStatusProvider((Contract) component.schedulerProvider.get()));
		this.sessionWiringAdapterProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new QuizAnswerAnalytics((QuizStatusProvider) this.sessionWiringProvider.get(), (StoryPageState) this.storySessionProvider.get()));
		// mainProvider must come after wiring, adapter, stories module, toolbar and session wiring
		// adapter, since it reads all of them. Most story bindings that follow depend on
		// mainProvider.
		this.mainProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new MainProvider(component.eventTrackerProvider, this.wiringProvider, this.storyAdapterProvider, this.storiesModuleProvider, this.toolbarProvider, this.sessionWiringAdapterProvider, component.featureFlagsProvider, component.httpClientProvider, component.applicationContextProvider, component.mainConfigProvider)));
		this.injectionProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new StoryNavigator((StoryPagerViewModel) this.mainProvider.get()));
		this.storyRepositoryModuleProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(StoryRepositoryModule.noAdUseCaseFactory));
		this.storyProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryProvider(this.adsViewModelProvider)));
		this.executorProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ExecutorHolder.executor));
		this.storyFeedProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryFeedProvider(this.adsViewModelProvider, this.mainProvider, component.settingsRepositoryProvider, this.executorProvider)));
		this.storyAdsFactoryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryAdsFactoryProvider(this.adsViewModelProvider)));
		this.storyStateProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryStateProvider(this.adsViewModelProvider)));
		// storyRepositoryProvider reads storyProvider, storyFeedProvider, storyAdsFactoryProvider
		// and storyStateProvider, so those must be assigned first.
		this.storyRepositoryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryRepositoryProvider(component.settingsRepositoryProvider, this.storyRepositoryModuleProvider, this.storyProvider, this.storyFeedProvider, this.storyAdsFactoryProvider, this.labelHolder, this.storyStateProvider)));
		this.storyEntryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ItemListProvider(this.adsViewModelProvider)));
		this.storyCacheProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryCacheProvider(this.adsViewModelProvider)));
		this.storySummaryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryGroupProvider(this.adsViewModelProvider)));
		this.storyItemProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryItemProvider(this.adsViewModelProvider)));
		// storyDataProvider mirrors the repository binding, using the entry, cache, summary and
		// item providers. Those four must precede it.
		this.storyDataProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryDataProvider(component.settingsRepositoryProvider, this.storyRepositoryModuleProvider, this.storyEntryProvider, this.storyCacheProvider, this.storySummaryProvider, this.labelHolder, this.storyItemProvider)));
		this.providerHolderProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ProviderHolder.unusedProvider));
		this.storyPairProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryPairProvider(this.mainProvider, this.providerHolderProvider)));
		this.networkServiceProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new NetworkServiceFactory(this.wiringProvider, 1)));
		this.storyPagingProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new StoryAdsContext2((StoryPagerViewModel) this.mainProvider.get(), (MergePagesWithAdsUseCase) this.networkServiceProvider.get()));
		this.storyAdsUseCaseProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryAdsUseCaseFactory(this.mainProvider, this.adsViewModelProvider)));
		this.clipsFeedProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new StoryAdsRefresher((StoryPagerViewModel) this.mainProvider.get()));
		// componentProvider is assembled last among the story bindings because it reads almost all
		// of them. The StateProvider it receives is built inline from the repository and data
		// providers.
		this.componentProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ComponentProvider(this.defaultsProvider, this.configProvider, component.schedulerProvider, component.applicationContextProvider, this.sdkProvider, this.themeHolderProvider, this.mainProvider, this.injectionProvider, this.storyRepositoryProvider, this.storyDataProvider, this.storyPairProvider, this.storyPagingProvider, this.storyCacheProvider, this.storyFeedProvider, this.storyAdsUseCaseProvider, component.settingsRepositoryProvider, this.executorProvider, this.clipsFeedProvider, dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StateProvider(this.storyRepositoryProvider, this.storyDataProvider))))));
		this.storyPagerViewModelProvider = this.mainProvider;
		this.dataSourceProvider = this.componentProvider;
		this.f1Provider = this.componentProvider;
		this.theme = this.themeHolderProvider;
		this.storyListProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryListProvider(this.adsViewModelProvider, this.mainProvider)));
		// The StoryRecordProvider is wrapped inline and reachable only through
		// contextBoundProvider.
		this.contextBoundProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ContextBoundFactory(component.applicationFactory, component.applicationContextProvider, dagger.internal.DoubleCheck.provider((dagger.internal.Provider) () -> new SharingMessageBuilder((SettingsRepository) component.settingsRepositoryProvider.get(), (StoryPagerViewModel) this.mainProvider.get())), this.contextProvider)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new DatabaseProvider(this.coreProvider, 0)));
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ClipLikeProviderFactory(component.likesStoreProvider)));
		this.activityTrackerProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ActivityTrackerFactory(component.trackingProvider, component.trackerConfigProvider, component.trackerSinkProvider)));
		this.storyViewStateProvider = component.storyPlaybackPolicyProvider;
		this.pageEventSinkProvider = () -> new activity.EventSink(component.interactionServiceProvider.get(), component.userManagerProvider.get(), component.interactionsDaemonControllerProvider.get());
		this.pagerConstantsProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider<app.pager.PagerConstants>) app.pager.PagerConstants::new);
		dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ScopedInteractionTrackerProvider(this.contextProvider, (inject.Provider) component.trackingProvider::get, (inject.Provider) component.trackerConfigProvider::get, (inject.Provider) component.trackerSinkProvider::get)));
		this.storyDependencyProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryDependencyFactory(this.contextProvider, component.trackingProvider, component.trackerConfigProvider, component.trackerSinkProvider)));
		// storyViewModelProvider needs injectionProvider, storySessionProvider,
		// storyDependencyProvider and componentProvider. It therefore has to be assigned after all
		// of them.
		this.storyViewModelProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StoryViewModelFactory(this.injectionProvider, this.storySessionProvider, this.storyDependencyProvider, this.componentProvider, component.viewModelStoreProvider, component.applicationContextProvider, component.settingsRepositoryProvider, component.interactionRecorder)));
	}

	/**
	 * Builds a new ThemeProvider on every call and is not cached. It casts the parent's settings
	 * binding to SettingsRepository, so a binding of any other type fails with ClassCastException.
	 */
	public final ThemeProvider createThemeProvider() {
		return new ThemeProvider((SettingsRepository) this.parentComponent.settingsRepositoryProvider.get());
	}

	/** The scope's theme (the themeHolderProvider binding), as ThemeSyncCollector asks for it. */
	public final theme2.ThemeProvider themeSource() {
		return this.theme.get();
	}
}
