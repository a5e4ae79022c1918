package app.storyteller6;

import activity.ActivityTrackerFactory;
import activity.ScopedAdEventTrackerFactory;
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
import factories.ClipsDefaultFactory;
import clips.factories.ClipsPrimaryFactory;
import clips.factories.ClipsSecondaryFactory;
import clips.factories.ClipsTertiaryFactory;

import app.clips.factory.AlarmManagerProvider;
import app.clips.factory.ApiServiceProvider;
import factory.ClipViewModel;
import factory.ClipsLoaderFactory;
import app.clips.factory.ClipsRepositoryProvider;
import factory.ClipsRepositorySource;
import app.clips.factory.ClipsScreenProvider;
import factory.ClipsSourceFactory;
import factory.ClipsStoreFactory;
import app.clips.factory.ClipsUseCaseProvider;
import app.clips.factory.ClipsViewModelProvider;
import app.clips.factory.ConstantHolder;
import app.clips.factory.ContextProvider;
import factory.DataProviderFactory;
import app.clips.factory.DatabaseProvider;
import factory.DependencyProviderFactory;
import app.clips.factory.DispatcherProvider;
import factory.GateProviderFactory;
import factory.GatewayProviderFactory;
import app.clips.factory.HandlerProvider;
import app.clips.factory.HighlightServiceProvider;
import app.clips.factory.HistoryDatabaseProvider;
import app.clips.factory.IndexedProvider;
import app.clips.factory.InstanceHolder;
import app.clips.factory.MultiProvider;
import app.clips.factory.NotificationProvider;
import app.clips.factory.PairProvider;
import app.clips.factory.PairedProvider;
import factory.PairedServiceFactory;
import app.clips.factory.PreferencesProvider;
import app.clips.factory.SettingsProvider;
import app.clips.factory.SingleDependencyProvider;
import app.clips.factory.SingleProvider;
import app.clips.factory.SixDependencyProvider;
import app.clips.factory.SslContextProvider;
import factory.StorageProviderFactory;
import app.clips.factory.SwitchProvider;

import feed.ClipsFeedFactory;

import injection.DependencyFactory;

import app.page.loading.AdsViewModelFactory;
import app.page.loading.ComponentProvider;
import app.page.loading.ExecutorHolder;
import app.page.loading.MainProvider;
import app.page.loading.ProviderHolder;
import app.page.loading.Query;
import app.page.loading.StateProvider;

import pager.PagerModule;

import app.stories.pipeline.SettingsRepository;

import app.di6.MuteAwareProvider;

import app.providers.ContextAwareFactory;
import app.providers.NetworkServiceFactory;

import release.ReleaseHolder;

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

import theme.ThemeHolder;

import toolbar.ToolbarProvider;

import app.ads.usecases.StoriesModule;
import app.ads.usecases.StoryAdapterModule;
import usecases.StoryAdsDefaults;
import app.ads.usecases.StoryAdsFactoryProvider;
import app.ads.usecases.StoryAdsUseCaseFactory;
import app.ads.usecases.StoryCacheProvider;
import app.ads.usecases.StoryDataProvider;
import usecases.StoryEntryProvider;
import app.ads.usecases.StoryFeedProvider;
import app.ads.usecases.StoryItemProvider;
import app.ads.usecases.StoryListHolderProvider;
import app.ads.usecases.StoryListProvider;
import usecases.StoryPagingProvider;
import app.ads.usecases.StoryPairProvider;
import app.ads.usecases.StoryProvider;
import usecases.StoryRecordProvider;
import app.ads.usecases.StoryRepositoryModule;
import app.ads.usecases.StoryRepositoryProvider;
import app.ads.usecases.StoryStateProvider;
import app.ads.usecases.StoryStorageProvider;
import usecases.StorySummaryProvider;

import app.story.wiring.ClipLikeProviderFactory;
import wiring.ContextWiringSource;
import wiring.GroupWiringSource;
import wiring.SessionWiringAdapter;
import wiring.SessionWiringSource;
import wiring.ToolbarWiringSource;
import wiring.UserWiringSource;
import wiring.WiringAggregator;

/**
 * Per-screen dependency graph built on top of the parent AppGraph. Every binding is created once
 * in the constructor and the fields are final, so the graph is fully wired before any caller can
 * reach it.
 */
public final class AppGraph2 implements ScopeContainer {
	public final AppGraph parentComponent;
	public final Query moduleRef;
	public final Sv.d_2 sessionProvider;
	public final Sv.d_2 keyProvider;
	public final Sv.d_2 bindingProvider;
	public final Sv.d_2 storageProvider;
	public final Sv.d_2 serviceProvider;
	public final Sv.d_2 defaultsProvider;
	public final Sv.d_2 coreProvider;
	public final Sv.d_2 dataProvider;
	public final Sv.d_2 storyAdsDefaultsProvider;
	public final Sv.d_2 dependencyProvider;
	public final Sv.d_2 repositoryProvider;
	public final Sv.d_2 configProvider;
	public final Sv.d_2 emptyImplementationProvider;
	public final Sv.d_2 handlerProvider;
	public final Sv.d_2 pairedProvider;
	public final Sv.d_2 singleProvider;
	public final Sv.d_2 gateProvider;
	public final Sv.d_2 gatewayProvider;
	public final Sv.d_2 contextWiringProvider;
	public final Sv.d_2 monitorProvider;
	public final Sv.d_2 kernelProvider;
	public final Sv.d_2 serviceGraphProvider;
	public final Sv.d_2 clipsDefaultProvider;
	public final Sv.d_2 clipsPrimaryProvider;
	public final Sv.d_2 clipsTertiaryProvider;
	public final StoryStorageProvider labelHolder;
	public final Sv.d_2 clipsSecondaryProvider;
	public final Sv.d_2 clipsAdsProvider;
	public final Sv.d_2 pairedServiceProvider;
	public final Sv.d_2 sessionStateProvider;
	public final Sv.d_2 muteAwareProvider;
	public final Sv.d_2 stateLoaderProvider;
	public final Sv.d_2 attributesLoaderProvider;
	public final Sv.d_2 adsViewModelProvider;
	public final Sv.d_2 contextAwareProvider;
	public final Sv.d_2 storyListHolderProvider;
	public final Sv.d_2 sdkProvider;
	public final Sv.d_2 themeHolderProvider;
	public final Sv.d_2 wiringProvider;
	public final Sv.d_2 storyAdapterProvider;
	public final Sv.d_2 storiesModuleProvider;
	public final Sv.b_2 contextProvider;
	public final Sv.d_2 storySessionProvider;
	public final Sv.d_2 toolbarProvider;
	public final Sv.d_2 sessionWiringProvider;
	public final Sv.d_2 sessionWiringAdapterProvider;
	public final Sv.d_2 mainProvider;
	public final Sv.d_2 injectionProvider;
	public final Sv.d_2 storyRepositoryModuleProvider;
	public final Sv.d_2 storyProvider;
	public final Sv.d_2 executorProvider;
	public final Sv.d_2 storyFeedProvider;
	public final Sv.d_2 storyAdsFactoryProvider;
	public final Sv.d_2 storyStateProvider;
	public final Sv.d_2 storyRepositoryProvider;
	public final Sv.d_2 storyEntryProvider;
	public final Sv.d_2 storyCacheProvider;
	public final Sv.d_2 storySummaryProvider;
	public final Sv.d_2 storyItemProvider;
	public final Sv.d_2 storyDataProvider;
	public final Sv.d_2 providerHolderProvider;
	public final Sv.d_2 storyPairProvider;
	public final Sv.d_2 networkServiceProvider;
	public final Sv.d_2 storyPagingProvider;
	public final Sv.d_2 storyAdsUseCaseProvider;
	public final Sv.d_2 clipsFeedProvider;
	public final Sv.d_2 componentProvider;
	public final Sv.d_2 storyListProvider;
	public final Sv.d_2 contextBoundProvider;
	public final Sv.d_2 pagerProvider;
	public final Sv.d_2 activityTrackerProvider;
	public final Sv.d_2 storyDependencyProvider;
	public final Sv.d_2 storyViewModelProvider;

	public AppGraph2(final AppGraph component, final TimedLoops timedLoops, final Query query) {
		super();
		this.parentComponent = component;
		this.moduleRef = query;
		// Each field uses the same wrapping: the factory is passed through Sv.e_2.a and then
		// Sv.a_2.b, and the result is stored. Later bindings receive these wrapped providers
		// rather than the raw factories, so their construction order matters. A field must be
		// assigned before any later line reads it, or that line would capture null.
		this.sessionProvider = Sv.a_2.b(Sv.e_2.a(new ClipsRepositoryFactory(component.clipsSourceProvider, component.clipsStoreProvider, component.clipsConfigProvider, component.trackingProvider, component.settingsRepositoryProvider)));
		this.keyProvider = Sv.a_2.b(Sv.e_2.a(ConstantHolder.instance));
		this.bindingProvider = Sv.a_2.b(Sv.e_2.a(new ClipViewModel(component.settingsRepositoryProvider, 0)));
		this.storageProvider = Sv.a_2.b(Sv.e_2.a(new StorageProviderFactory(component.schedulerProvider)));
		// FeedActions reads keyProvider, bindingProvider and storageProvider, so those three must
		// be assigned above this line. The InstanceHolder binding is wrapped inline and kept only
		// inside FeedActions.
		this.serviceProvider = Sv.a_2.b(Sv.e_2.a(new FeedActions(timedLoops, this.keyProvider, this.bindingProvider, component.likesStoreProvider, component.feedStateProvider, component.eventsProvider, this.storageProvider, Sv.a_2.b(Sv.e_2.a(InstanceHolder.instance)))));
		this.defaultsProvider = Sv.a_2.b(Sv.e_2.a(Providers.DEFAULT_FACTORY));
		// coreProvider depends on both sessionProvider and serviceProvider. Nearly every clips
		// binding below takes coreProvider as input, so this line must stay ahead of all of them.
		this.coreProvider = Sv.a_2.b(Sv.e_2.a(new ServiceProvider(this.sessionProvider, this.serviceProvider, component.serviceConfigProvider, component.accountProvider, component.applicationContextProvider, this.defaultsProvider, component.networkProvider, component.databaseProvider, component.applicationFactory, component.schedulerProvider)));
		this.dataProvider = Sv.a_2.b(Sv.e_2.a(new DataProviderFactory(this.coreProvider, 0)));
		this.storyAdsDefaultsProvider = Sv.a_2.b(Sv.e_2.a(StoryAdsDefaults.INSTANCE));
		this.dependencyProvider = Sv.a_2.b(Sv.e_2.a(new DependencyProviderFactory(this.coreProvider, 0)));
		// The ContextProvider binding is built inline and is reachable only through
		// repositoryProvider. dataProvider and dependencyProvider must already be set when this
		// runs.
		this.repositoryProvider = Sv.a_2.b(Sv.e_2.a(new SixDependencyProvider(component.applicationContextProvider, this.serviceProvider, this.dependencyProvider, Sv.a_2.b(Sv.e_2.a(new ContextProvider(this.coreProvider, 0))), this.dataProvider, component.schedulerProvider)));
		this.configProvider = Sv.a_2.b(Sv.e_2.a(new SslContextProvider(component.httpClientProvider, 1)));
		this.emptyImplementationProvider = Sv.a_2.b(Sv.e_2.a(EmptyImplementationProvider.Holder.INSTANCE));
		// handlerProvider combines defaultsProvider, configProvider and the empty-implementation
		// bindings. The second empty implementation has no field of its own, so it is reachable
		// only through this composite.
		this.handlerProvider = Sv.a_2.b(Sv.e_2.a(new CompositeDependencyProvider(this.defaultsProvider, this.configProvider, this.emptyImplementationProvider, Sv.a_2.b(Sv.e_2.a(SecondEmptyImplementationProvider.Holder.INSTANCE)), component.eventsProvider)));
		this.pairedProvider = Sv.a_2.b(Sv.e_2.a(new PairedProvider(this.serviceProvider, this.dependencyProvider)));
		this.singleProvider = Sv.a_2.b(Sv.e_2.a(new SingleProvider(this.coreProvider)));
		this.gateProvider = Sv.a_2.b(Sv.e_2.a(new GateProviderFactory(this.coreProvider, 0)));
		this.gatewayProvider = Sv.a_2.b(Sv.e_2.a(new GatewayProviderFactory(this.coreProvider, 0)));
		this.contextWiringProvider = Sv.a_2.b(Sv.e_2.a(new ContextWiringSource(component.applicationContextProvider, component.schedulerProvider)));
		this.monitorProvider = Sv.a_2.b(Sv.e_2.a(new AlarmManagerProvider(this.coreProvider)));
		this.kernelProvider = Sv.a_2.b(Sv.e_2.a(new SingleDependencyProvider(this.coreProvider)));
		// serviceGraphProvider takes sixteen inputs, so every provider from dataProvider through
		// kernelProvider must be assigned first. Its SslContextProvider wraps coreProvider with
		// argument 0. That is a different input and argument from configProvider, which wraps the
		// parent's httpClientProvider with argument 1.
		this.serviceGraphProvider = Sv.a_2.b(Sv.e_2.a(new ServiceGraphFactory(this.dataProvider, this.storyAdsDefaultsProvider, this.repositoryProvider, this.handlerProvider, this.pairedProvider, this.parentComponent.eventsProvider, this.singleProvider, this.gateProvider, this.gatewayProvider, this.parentComponent.schedulerProvider, this.contextWiringProvider, this.monitorProvider, this.parentComponent.eventTrackerProvider, this.parentComponent.wiringConfig, new SslContextProvider(this.coreProvider, 0), this.kernelProvider)));
		// The result of this line and several others is discarded. The factory is still
		// constructed here, but nothing in this graph keeps a reference to the wrapped provider.
		Sv.a_2.b(Sv.e_2.a(new ClipWriterFactory(this.coreProvider, 1)));
		Sv.a_2.b(Sv.e_2.a(new ClipsStoreFactory(this.coreProvider)));
		Sv.a_2.b(Sv.e_2.a(new ClipRepositoryFactory(this.coreProvider, 1)));
		this.clipsDefaultProvider = Sv.a_2.b(Sv.e_2.a(ClipsDefaultFactory.INSTANCE));
		// One adsRepositoryFactory instance is shared by the primary, tertiary and secondary clips
		// factories. It is passed unwrapped, not through the Sv wrapping used elsewhere.
		final StorytellerAdsRepositoryFactory adsRepositoryFactory = new StorytellerAdsRepositoryFactory(component.accountProvider, component.applicationContextProvider, component.adsConfigProvider, component.httpClientProvider, component.adsNetworkProvider, component.storageSourceProvider);
		this.clipsPrimaryProvider = Sv.a_2.b(Sv.e_2.a(new ClipsPrimaryFactory(this.coreProvider, adsRepositoryFactory)));
		this.clipsTertiaryProvider = Sv.a_2.b(Sv.e_2.a(new ClipsTertiaryFactory(this.coreProvider, adsRepositoryFactory)));
		// labelHolder is stored directly with no Sv wrapping. The same instance is handed to
		// clipsAdsProvider, storyRepositoryProvider and storyDataProvider.
		this.labelHolder = new StoryStorageProvider(component.storageSourceProvider);
		this.clipsSecondaryProvider = Sv.a_2.b(Sv.e_2.a(new ClipsSecondaryFactory(this.coreProvider, adsRepositoryFactory)));
		// The argument order here (default, primary, tertiary, label, secondary) differs from the
		// order in which those providers are created above. Keep this order as it is, because the
		// constructor's parameters are positional.
		this.clipsAdsProvider = Sv.a_2.b(Sv.e_2.a(new ClipsAdsFactory(component.settingsRepositoryProvider, this.clipsDefaultProvider, this.clipsPrimaryProvider, this.clipsTertiaryProvider, this.labelHolder, this.clipsSecondaryProvider)));
		// HandlerProvider needs clipsAdsProvider, so it cannot move above the clips ads line.
		Sv.a_2.b(Sv.e_2.a(new HandlerProvider(this.coreProvider, this.clipsAdsProvider, component.networkProvider)));
		Sv.a_2.b(Sv.e_2.a(new SettingsProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new ClipsScreenProvider(this.coreProvider)));
		Sv.a_2.b(Sv.e_2.a(new NotificationProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new ApiServiceProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new ClipsLoaderFactory(this.coreProvider)));
		Sv.a_2.b(Sv.e_2.a(new MultiProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new ClipsViewModelProvider(this.coreProvider)));
		Sv.a_2.b(Sv.e_2.a(new PreferencesProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new ClipsRepositorySource(this.coreProvider)));
		Sv.a_2.b(Sv.e_2.a(new SwitchProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new IndexedProvider(this.coreProvider, 0)));
		// PairProvider is built inline from parent network and context providers. It is not
		// wrapped separately and is reachable only through pairedServiceProvider.
		this.pairedServiceProvider = Sv.a_2.b(Sv.e_2.a(new PairedServiceFactory(this.coreProvider, new PairProvider(component.networkProvider, component.applicationContextProvider), 0)));
		Sv.a_2.b(Sv.e_2.a(new HighlightServiceProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new DispatcherProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new ClipsSourceFactory(this.coreProvider)));
		Sv.a_2.b(Sv.e_2.a(new HistoryDatabaseProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new ClipsRepositoryProvider(this.coreProvider)));
		Sv.a_2.b(Sv.e_2.a(new ClipsUseCaseProvider(this.coreProvider)));
		this.sessionStateProvider = Sv.a_2.b(Sv.e_2.a(SessionStateModule.factory));
		this.muteAwareProvider = Sv.a_2.b(Sv.e_2.a(new MuteAwareProvider(component.playerProvider, component.clipsStoreProvider)));
		this.stateLoaderProvider = Sv.a_2.b(Sv.e_2.a(new StateLoaderFactory(component.playerProvider, component.trackingProvider)));
		this.attributesLoaderProvider = Sv.a_2.b(Sv.e_2.a(new AttributesLoaderFactory(component.playerProvider, component.trackingProvider)));
		this.adsViewModelProvider = Sv.a_2.b(Sv.e_2.a(new AdsViewModelFactory(component.accountProvider, component.applicationContextProvider, component.httpClientProvider, component.adsConfigProvider, component.storageSourceProvider, component.adsNetworkProvider)));
		this.contextAwareProvider = Sv.a_2.b(Sv.e_2.a(new ContextAwareFactory(this.adsViewModelProvider, 1)));
		this.storyListHolderProvider = Sv.a_2.b(Sv.e_2.a(new StoryListHolderProvider(this.adsViewModelProvider)));
		// The SDK binding needs the session state, mute, state loader, attributes loader,
		// context-aware and story list holder providers, all of which must be assigned above this
		// line.
		this.sdkProvider = Sv.a_2.b(Sv.e_2.a(new StorytellerSdkFactory(component.applicationContextProvider, this.sessionStateProvider, component.schedulerProvider, this.defaultsProvider, this.muteAwareProvider, this.stateLoaderProvider, this.attributesLoaderProvider, component.settingsRepositoryProvider, component.clipsConfigProvider, component.trackingProvider, this.contextAwareProvider, this.storyListHolderProvider)));
		this.themeHolderProvider = Sv.a_2.b(Sv.e_2.a(ThemeHolder.INSTANCE));
		this.wiringProvider = Sv.a_2.b(Sv.e_2.a(new WiringAggregator(new GroupWiringSource(component.trackerConfigProvider), component.applicationContextProvider, new UserWiringSource(component.schedulerProvider))));
		this.storyAdapterProvider = Sv.a_2.b(Sv.e_2.a(StoryAdapterModule.INSTANCE));
		this.storiesModuleProvider = Sv.a_2.b(Sv.e_2.a(StoriesModule.INSTANCE));
		final ToolbarWiringSource toolbarWiringSource = new ToolbarWiringSource(component.schedulerProvider);
		// contextProvider is the only binding built with Sv.b_2.a directly from the query, with no
		// Sv.e_2/Sv.a_2 wrapping. The session and tracker factories below all read it, so it must
		// be set before storySessionProvider.
		this.contextProvider = Sv.b_2.a(query);
		// storySessionProvider is shared by toolbarProvider, sessionWiringAdapterProvider and
		// storyViewModelProvider. All three therefore receive the same wrapped provider.
		this.storySessionProvider = Sv.a_2.b(Sv.e_2.a(new StorySessionFactory(this.contextProvider, component.trackingProvider, component.trackerConfigProvider, component.trackerSinkProvider)));
		this.toolbarProvider = Sv.a_2.b(Sv.e_2.a(new ToolbarProvider(toolbarWiringSource, this.storySessionProvider)));
		this.sessionWiringProvider = Sv.a_2.b(Sv.e_2.a(new SessionWiringSource(component.schedulerProvider, 0)));
		this.sessionWiringAdapterProvider = Sv.a_2.b(Sv.e_2.a(new SessionWiringAdapter(this.sessionWiringProvider, this.storySessionProvider)));
		// mainProvider must come after wiring, adapter, stories module, toolbar and session wiring
		// adapter, since it reads all of them. Most story bindings that follow depend on
		// mainProvider.
		this.mainProvider = Sv.a_2.b(Sv.e_2.a(new MainProvider(component.eventTrackerProvider, this.wiringProvider, this.storyAdapterProvider, this.storiesModuleProvider, this.toolbarProvider, this.sessionWiringAdapterProvider, component.featureFlagsProvider, component.httpClientProvider, component.applicationContextProvider, component.mainConfigProvider)));
		this.injectionProvider = Sv.a_2.b(Sv.e_2.a(new DependencyFactory(this.mainProvider, 1)));
		this.storyRepositoryModuleProvider = Sv.a_2.b(Sv.e_2.a(StoryRepositoryModule.INSTANCE));
		this.storyProvider = Sv.a_2.b(Sv.e_2.a(new StoryProvider(this.adsViewModelProvider)));
		this.executorProvider = Sv.a_2.b(Sv.e_2.a(ExecutorHolder.executor));
		this.storyFeedProvider = Sv.a_2.b(Sv.e_2.a(new StoryFeedProvider(this.adsViewModelProvider, this.mainProvider, component.settingsRepositoryProvider, this.executorProvider)));
		this.storyAdsFactoryProvider = Sv.a_2.b(Sv.e_2.a(new StoryAdsFactoryProvider(this.adsViewModelProvider)));
		this.storyStateProvider = Sv.a_2.b(Sv.e_2.a(new StoryStateProvider(this.adsViewModelProvider)));
		// storyRepositoryProvider reads storyProvider, storyFeedProvider, storyAdsFactoryProvider
		// and storyStateProvider, so those must be assigned first.
		this.storyRepositoryProvider = Sv.a_2.b(Sv.e_2.a(new StoryRepositoryProvider(component.settingsRepositoryProvider, this.storyRepositoryModuleProvider, this.storyProvider, this.storyFeedProvider, this.storyAdsFactoryProvider, this.labelHolder, this.storyStateProvider)));
		this.storyEntryProvider = Sv.a_2.b(Sv.e_2.a(new StoryEntryProvider(this.adsViewModelProvider)));
		this.storyCacheProvider = Sv.a_2.b(Sv.e_2.a(new StoryCacheProvider(this.adsViewModelProvider)));
		this.storySummaryProvider = Sv.a_2.b(Sv.e_2.a(new StorySummaryProvider(this.adsViewModelProvider)));
		this.storyItemProvider = Sv.a_2.b(Sv.e_2.a(new StoryItemProvider(this.adsViewModelProvider)));
		// storyDataProvider mirrors the repository binding, using the entry, cache, summary and
		// item providers. Those four must precede it.
		this.storyDataProvider = Sv.a_2.b(Sv.e_2.a(new StoryDataProvider(component.settingsRepositoryProvider, this.storyRepositoryModuleProvider, this.storyEntryProvider, this.storyCacheProvider, this.storySummaryProvider, this.labelHolder, this.storyItemProvider)));
		this.providerHolderProvider = Sv.a_2.b(Sv.e_2.a(ProviderHolder.unusedProvider));
		this.storyPairProvider = Sv.a_2.b(Sv.e_2.a(new StoryPairProvider(this.mainProvider, this.providerHolderProvider)));
		this.networkServiceProvider = Sv.a_2.b(Sv.e_2.a(new NetworkServiceFactory(this.wiringProvider, 1)));
		this.storyPagingProvider = Sv.a_2.b(Sv.e_2.a(new StoryPagingProvider(this.mainProvider, this.networkServiceProvider)));
		this.storyAdsUseCaseProvider = Sv.a_2.b(Sv.e_2.a(new StoryAdsUseCaseFactory(this.mainProvider, this.adsViewModelProvider)));
		this.clipsFeedProvider = Sv.a_2.b(Sv.e_2.a(new ClipsFeedFactory(this.mainProvider, 1)));
		// componentProvider is assembled last among the story bindings because it reads almost all
		// of them. The StateProvider it receives is built inline from the repository and data
		// providers.
		this.componentProvider = Sv.a_2.b(Sv.e_2.a(new ComponentProvider(this.defaultsProvider, this.configProvider, component.schedulerProvider, component.applicationContextProvider, this.sdkProvider, this.themeHolderProvider, this.mainProvider, this.injectionProvider, this.storyRepositoryProvider, this.storyDataProvider, this.storyPairProvider, this.storyPagingProvider, this.storyCacheProvider, this.storyFeedProvider, this.storyAdsUseCaseProvider, component.settingsRepositoryProvider, this.executorProvider, this.clipsFeedProvider, Sv.a_2.b(Sv.e_2.a(new StateProvider(this.storyRepositoryProvider, this.storyDataProvider))))));
		this.storyListProvider = Sv.a_2.b(Sv.e_2.a(new StoryListProvider(this.adsViewModelProvider, this.mainProvider)));
		// The StoryRecordProvider is wrapped inline and reachable only through
		// contextBoundProvider.
		this.contextBoundProvider = Sv.a_2.b(Sv.e_2.a(new ContextBoundFactory(component.applicationFactory, component.applicationContextProvider, Sv.a_2.b(Sv.e_2.a(new StoryRecordProvider(component.settingsRepositoryProvider, this.mainProvider))), this.contextProvider)));
		this.pagerProvider = Sv.a_2.b(Sv.e_2.a(PagerModule.INSTANCE));
		Sv.a_2.b(Sv.e_2.a(new DatabaseProvider(this.coreProvider, 0)));
		Sv.a_2.b(Sv.e_2.a(new ClipLikeProviderFactory(component.likesStoreProvider)));
		this.activityTrackerProvider = Sv.a_2.b(Sv.e_2.a(new ActivityTrackerFactory(component.trackingProvider, component.trackerConfigProvider, component.trackerSinkProvider)));
		Sv.a_2.b(Sv.e_2.a(new ScopedInteractionTrackerProvider(this.contextProvider, component.trackingProvider, component.trackerConfigProvider, component.trackerSinkProvider)));
		this.storyDependencyProvider = Sv.a_2.b(Sv.e_2.a(new StoryDependencyFactory(this.contextProvider, component.trackingProvider, component.trackerConfigProvider, component.trackerSinkProvider)));
		// storyViewModelProvider needs injectionProvider, storySessionProvider,
		// storyDependencyProvider and componentProvider. It therefore has to be assigned after all
		// of them.
		this.storyViewModelProvider = Sv.a_2.b(Sv.e_2.a(new StoryViewModelFactory(this.injectionProvider, this.storySessionProvider, this.storyDependencyProvider, this.componentProvider, component.viewModelStoreProvider, component.applicationContextProvider, component.settingsRepositoryProvider, component.interactionRecorder)));
		Sv.a_2.b(Sv.e_2.a(ReleaseHolder.INSTANCE));
		Sv.a_2.b(Sv.e_2.a(new ScopedAdEventTrackerFactory(this.contextProvider, component.trackingProvider, component.trackerConfigProvider, component.trackerSinkProvider)));
	}

	/**
	 * Builds a new ThemeProvider on every call and is not cached. It casts the parent's settings
	 * binding to SettingsRepository, so a binding of any other type fails with ClassCastException.
	 */
	public final ThemeProvider createThemeProvider() {
		return new ThemeProvider((SettingsRepository) this.parentComponent.settingsRepositoryProvider.get());
	}
}
