package app.storyteller6;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads2.AdContextFetcher;
import api.ConfigSettings;
import activity.AdEventTracker;
import activity.StorytellerClipEventLogger;
import androidx.media3.common.PriorityTaskManager;
import app.ads4.AdRemoteDataSource;
import app.ads4.StorytellerDelegateProvider;
import app.ads4.StorytellerAdRemoteDataSourceImpl;
import app.ads4.StorytellerAdsData;
import app.logging3.LoggingService;
import app.clips.tv.WebViewPool;
import app.clip.feed.BraneTraFactory;
import app.clip.feed.ClipCacheStore;
import app.clips.api.StorytellerClipApi;
import app.story.state.BraneTraRepository;
import app.story.state.ClipApiProvider;
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes;
import personalization.AttributesSyncer;
import personalization.FollowedAttributesSync;
import app.action.ActionManagerFactory;
import app.counter.Counter;
import app.download.FileDownloader;
import app.pager.PagerDependencies;
import app.player.PlayerStateHolder;
import app.player.QuizFactory;
import app.player.SourceDelegateWrapper;
import app.pager.PagerStateSource;
import app.pager.PagerStateWrapper;
import app.prefs.AppPreferencesFactory;
import app.prefs2.PreferenceServiceHolder;
import app.story.wiring.ReadStatusServices;
import app.storyteller.ClipIdWriter;
import app.storyteller.ClipServiceFactory;
import preferences.sync.StorytellerModuleFactory;
import preferences.sync.StorytellerRepositoryFactory;
import app.counter.CounterRegistry;
import app.debug.DebugConsoleOverlay;
import app.debug.DebugTools;
import app.entrypoint.StoryReadState;
import app.di3.NetworkProviders;
import app.di5.JsonSettingsProvider;
import app.di6.CachedImageLoaderProvider;
import app.di6.ConfigApiProvider;
import app.di6.DataSourceProvider;
import app.di6.HttpCacheProvider;
import app.di6.ImageLoaderProvider;
import app.di6.LifecycleLoggerProvider;
import app.di6.PlaybackCacheProvider;
import app.di6.RetrofitProvider;
import app.di6.StorytellerApiProvider;
import app.di6.VideoCacheDataSourceProvider;
import app.di6.VideoCacheProvider;
import app.interactions.InteractionsDaemon;
import app.mute.ClipMuteStateManager;
import app.mute.MuteStateCoordinator;
import app.mute.StoriesMuteStateManager;
import app.page.loading.LauncherProviderHolder;
import app.page.loading.StorytellerLauncher;
import app.page.loading.StorytellerScopeManager;
import app.search4.SearchApi;
import app.services.VideoPreloadService;
import app.stories.api.StorytellerApi;
import app.storyteller.ads.AdsHolder;
import app.storyteller.state.InteractionService;
import app.storyteller.state.InteractionServiceImpl;
import app.storyteller.state.InteractionState;
import app.storyteller.state.InteractionStateHolder;
import app.store.ClipCache;
import app.preferences.listener.FollowedCategoriesStore;
import app.preferences.listener.UserAttributesStore;
import app.stories.InMemoryUserStatusStore;
import app.stories.InMemoryUserStore;
import app.stories.LinkedSetStore;
import app.stories.MapStore;
import app.stories.Contract;
import app.stories.Store;
import app.stories.pipeline.SettingsRemoteDataSource;
import app.stories.pipeline.SettingsRepositoryImpl;
import app.providers4.ValueProvider;
import app.story.wiring.UserInteractionServices;
import app.storyteller7.StorytellerHolder;
import audio.focus.AudioFocusController;
import onboarding.OnboardingViewModelFactory;
import storyteller.player.StorytellerPlayerBase;
import storyteller.player.StorytellerPlayerProvider;
import theme2.ThemeHolder;
import theme2.ThemeProvider;
import ui.common.ClipPrefetchRepository;
import ui.common.OrderedStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import preferences.sync.SettingsPreferenceReader;
import providers.DataSourceFactory;
import providers.PreferenceDelegate;
import providers.PreferencesHolder;
import providers.ReadStatusService;
import providers.UserService;

/**
 * The Storyteller SDK's global dependency graph, built once from the application context when the
 * SDK starts (StorytellerContentProvider) and held in ComponentHolder2.sharedComponent. Every
 * binding is one instance for the whole app. AppGraph2 builds each scope's graph on top of it.
 * Its users read one binding under more than one name, so several fields hold the same factory.
 */
public final class AppGraph {
    /** The application context. */
    public final Context context;
    public final InstanceFactory applicationFactory;

    /**
     * LinkActivity's view model source (its linkRouter): the ComponentProvider that webview4's
     * ViewModelFactoryImpl accepts, whose holder yields a ContextHolder over the application context.
     */
    public final kotlin.Lazy<app.webview4.ComponentProvider> feedItemCallbacksHolder = kotlin.LazyKt.lazy(() ->
            new app.webview4.ComponentProviderImpl(new app.webview4.ComponentHolder(new app.clips.factory.SwitchingProviderK(AppGraph.this.applicationFactory, 1))));

    /** The SDK's LoggingService. */
    public final Factory<LoggingService> applicationContextProvider;
    public final Factory<LoggingService> loggingService;
    public final Factory<LoggingService> loggingServiceProvider;

    /** The SDK's screen events (one SharedEvents): the search, onboarding and clip screens read them. */
    public final dagger.internal.Provider<app.flow.shared.SharedEvents> sharedEventsProvider;

    /** The story screens' component: StoryPagerActivity's pager dependencies (SheetActionRunner kind 2). */
    public final app.injection.StoryComponentImpl storyComponent = new app.injection.StoryComponentImpl(this);

    /** The SDK's application CoroutineScope (supervised, on the default dispatcher). */
    public final Factory eventsProvider;
    public final Factory httpClientProvider;
    public final Factory coroutineScope;

    /** The IO dispatcher. */
    public final Factory networkProvider;

    /** The SDK's supervised scopes on the main, the main-immediate and the IO dispatcher (Storyteller's own launches). */
    public final Factory<CoroutineScope> mainCoroutineScopeProvider;
    public final Factory<CoroutineScope> mainImmediateCoroutineScopeProvider;
    public final Factory<CoroutineScope> ioCoroutineScopeProvider;

    /** The in-memory cache of clips, collections and feeds (ClipCache), which a change of user clears. */
    public final dagger.internal.Provider<ClipCache> braneTraCacheStorageProvider;

    /** The AdContextSource of the ads shown in stories and clips. */
    public final Factory adsNetworkProvider;
    public final Factory adContextSource;
    public final Factory adContextSourceProvider;

    /** The GamRepositoryProvider holding the loaded GAM ad modules. */
    public final Factory storageSourceProvider;
    public final Factory gamRepositoryProvider;

    /** The PageStore: the scope manager that builds and keeps each scope's AppGraph2. */
    public final dagger.internal.Provider featureFlagsProvider;
    public final dagger.internal.Provider<app.page.loading.PageStore> pageStoreProvider;
    /** The image loader's memory cache, which the SDK's content provider clears on low memory. */
    public final dagger.internal.Provider<coil.memory.MemoryCache> memoryCacheProvider;
    public final dagger.internal.Provider<app.page.loading.StorytellerScopeManager> datasourceManagerProvider;
    public final dagger.internal.Provider<app.page.loading.PageStore> pageRepositoryProvider;

    /** The AdsHolder of the clips' ads state. */
    public final Factory adsHolderProvider;

    /** The Counter of the clips list. */
    public final Factory counterProvider;

    /** The WebViewPool that keeps the pages of web clips loaded. */
    public final dagger.internal.Provider webViewPoolProvider;

    /** The SDK's preferences (PreferenceDelegate over the app's shared preferences). */
    public final dagger.internal.Provider<PreferencesHolder> prefsServiceProvider;

    /** The SDK's Json (JsonSettings: lenient, ignores unknown keys). */
    public final dagger.internal.Provider<Json> jsonProvider;

    /** The SDK's OkHttpClient, with its own disk cache. */
    public final dagger.internal.Provider<OkHttpClient> okHttpClientProvider;

    /** The SDK's Retrofit for the environment its preferences name, and the API services built from it. */
    public final dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;
    public final dagger.internal.Provider<StorytellerApi> playerProvider;
    public final dagger.internal.Provider<SearchApi> clipsStoreProvider;
    public final dagger.internal.Provider clipsSourceProvider;

    /** The InteractionService holding the user's interaction state. */
    public final dagger.internal.Provider<InteractionService> trackerConfigProvider;
    public final dagger.internal.Provider<InteractionService> interactionServiceProvider;

    /** The InteractionsDaemon that sends the queued user activities and tracking pixels. */
    public final dagger.internal.Provider<InteractionsDaemon> trackerSinkProvider;
    public final dagger.internal.Provider<InteractionsDaemon> interactionsDaemonControllerProvider;

    /** The MuteStateCoordinator of stories and clips (one mute state each, kept in preferences). */
    public final dagger.internal.Provider<MuteStateCoordinator> muteStateCoordinatorProvider;
    public final dagger.internal.Provider<MuteStateCoordinator> muteStateCoordinator;
    public final dagger.internal.Provider<MuteStateCoordinator> mainConfigProvider;

    /** The clips' AudioFocusController. */
    public final dagger.internal.Provider<AudioFocusController> audioFocusControllerProvider;
    public final dagger.internal.Provider<AudioFocusController> audioFocusController;

    /** The story pager's AudioFocusController, which follows the mute coordinator. */
    public final dagger.internal.Provider<app.pager.AudioFocusController> audioFocusManager;

    /** The user's in-memory status stores (read pages and answers, shared and liked clips, votes) over the stored status. */
    public final dagger.internal.Provider<UserInteractionServices> userInteractionServicesProvider;

    /** The UserService, through which a change of user clears what the previous user left. */
    public final dagger.internal.Provider<UserService> userManagerProvider;
    public final dagger.internal.Provider<UserService> trackingProvider;

    /** The user's status store (InMemoryUserStatusStore, the Contract that the status providers read) and the clip likes store. */
    public final dagger.internal.Provider<Contract> schedulerProvider;
    public final dagger.internal.Provider<Store> likesStoreProvider;

    /** The clear-on-user-change stores (the same UserInteractionServices that the UserService clears). */
    public final dagger.internal.Provider<UserInteractionServices> clearStatusStoresUseCaseProvider;

    /** The clips repository's stored clip settings, which AppGraph2's ServiceProvider hands to toolbar.services.ClipsRepository. */
    public final Factory<clipdata.ClipsPrefsDataSource> serviceConfigProvider;

    /** The reader of the SDK's settings preferences, which the story analytics tracker reads. */
    public final dagger.internal.Provider<SettingsPreferenceReader> interactionRecorder;

    /** The ads remote data source: the SDK's own story and clip ads over its API, for the user. */
    public final dagger.internal.Provider<AdRemoteDataSource> adsConfigProvider;

    /** The markers of the lists that opened the player (StoryReadState): one for the app, shared by all entry points. */
    public final dagger.internal.Provider<StoryReadState> storyReadStateProvider;

    /** The single-story data source (StorytellerLauncher): opens a story, a page or a clip collection outside a list. One for the app. */
    public final dagger.internal.Provider<StorytellerLauncher> singleStoryDataSourceProvider;

    /** The SDK's initializer (StorytellerHolder): the process lifecycle that Storyteller.initialize waits on, and the logging service. */
    public final dagger.internal.Provider<StorytellerHolder> storytellerInitializerProvider;

    /** The Storyteller settings (SettingsRepositoryImpl: fetched from the settings api, kept in the SDK's preferences). */
    public final dagger.internal.Provider<SettingsRepositoryImpl> settingsRepositoryProvider;
    public final dagger.internal.Provider<SettingsRepositoryImpl> settingsProvider;

    /** The Storyteller delegate's provider, which the ads repositories and the clips repository take. */
    public final Factory<StorytellerDelegateProvider> accountProvider;
    /** StorytellerAdsManager, built as AppGraph2 builds it for the clip scopes (ClipTabsViewModelFactory). */
    public final dagger.internal.Provider adsRepositoryProvider;
    public final ActionManagerFactory actionManagerFactory;

    /** The main dispatcher, as the clips repository's ValueProvider. */
    public final Factory<ValueProvider> databaseProvider;

    /** The video preloader over the SDK's video cache (one SimpleCache), which the player and the pager share. */
    public final dagger.internal.Provider<VideoPreloadService> videoPreloadServiceProvider;

    /** The SDK's one video player (StorytellerPlayerImpl), under the names its readers use. */
    public final dagger.internal.Provider<StorytellerPlayerBase> storytellerPlayerProvider;
    public final dagger.internal.Provider<StorytellerPlayerBase> storytellerPlayer;
    public final dagger.internal.Provider<StorytellerPlayerBase> imageLoaderProvider;
    public final dagger.internal.Provider<StorytellerPlayerBase> viewModelStoreProvider;

    /** The players' image loader and preloader (a new ClipPrefetchRepository, with its own store, on each get). */
    public final dagger.internal.Provider<ClipPrefetchRepository> loadingManagerProvider;
    public final dagger.internal.Provider<ClipPrefetchRepository> eventTrackerProvider;
    /** The TV clip screen's players (app.tv.clips.ViewModelFactory): one StoryPlayerManager over the playback sources. */
    public final dagger.internal.Provider clipOverlayConfigProvider;
    /** The TV clip screen's playback analytics sink (app.tv.clips.ViewModelFactory), a new one on each get. */
    public final dagger.internal.Provider eventSinkHolderProvider;

    /** The players' debug tools (the video console overlay, switched by a preference). */
    public final dagger.internal.Provider<DebugTools> debugToolsProvider;

    /** The onboarding screen's view model factory. */
    public final dagger.internal.Provider<OnboardingViewModelFactory> viewModelFactoryProvider;

    /** The SDK-wide ThemeProvider (the theme of screens with no list of their own). */
    public final ThemeProvider themeProvider;

    /** The count of open clip player screens. */
    public final dagger.internal.Provider<CounterRegistry> counterRegistryProvider;

    /** The clips' and the clip ads' activity loggers (a new one on each get). */
    public final dagger.internal.Provider<StorytellerClipEventLogger> storyConstantsProvider;
    public final dagger.internal.Provider<activity.SdkInitializationAnalyticsUseCases> sdkInitializationAnalyticsUseCasesProvider;
    /** Syncs the user's activity (read pages, answers, likes, viewed clips, following, cards) from the server into the local stores. */
    public final dagger.internal.Provider<app.story.wiring.UserActivitySyncer> saveUserActivityStatusUseCaseProvider;
    public final dagger.internal.Provider<AdEventTracker> storyPlaybackPolicyProvider;
    /** The SDK's API-key interceptor (one per app; InitializeSdkAction clears its cached key). */
    public final dagger.internal.Provider<interceptors.ServiceProviderImpl> apiKeyInterceptorProvider;

    /** The user's attributes and followed categories, kept in step with the personalization attributes (FollowedAttributesSync). */
    public final dagger.internal.Provider<AttributesSyncer> attributesSyncerProvider;
    public final dagger.internal.Provider<StorytellerUserAttributes> userAttributesProvider;
    public final dagger.internal.Provider<StorytellerUserAttributes> clipsConfigProvider;

    /** The clips repository (BraneTraRepository over the clips api and the clip cache), one for the app. */
    public final dagger.internal.Provider braneTraRepositoryProvider;

    /** The read-status services of the clips (the stored status, the status store and the viewed clip ids writer). */
    public final dagger.internal.Provider<ReadStatusServices> wiringConfig;

    /** The story page view model's dependencies (StoryPagerViewModelFactory casts them in this order), a new set on each get. */
    public final dagger.internal.Provider<PagerStateSource> storyRepositoryProvider;

    /** The quiz page view models' factory: the shared player and the settings (what app.player.StoryViewModelFactory reads). */
    public final inject.ApplicationContextProvider<QuizFactory> quizFactoryHolder;

    /** The story page view models' factory: the settings, the shared player and the preloader (what app.player.ScreenViewModelFactory reads). */
    public final inject.ApplicationContextProvider<app.player.SourceMarker> pageFactoryHolder;

    /** The pager's player view model factory: preloader, shared player, logging, settings, mute state (what app.player.ViewModelFactory reads). */
    public final inject.ApplicationContextProvider<app.player.ComponentHolder> playerFactoryHolder;

    /** The Storyteller cards' video players (ExoPlayerFactory over the playback cache) and card collections (one CardsRepository over the card collections api). */
    public final dagger.internal.Provider<app.player3.PlayerProvider> cardServiceProvider;
    public final dagger.internal.Provider<app.cards.CardsRepository> cardsRepositoryProvider;

    /** The story pages' page and story event trackers, over the interaction service. */
    public final dagger.internal.Provider<app.analytics.PageTracker> pageTracker;
    public final dagger.internal.Provider<app.player.StoryEventTracker> storyTracker;

    public AppGraph(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.applicationFactory = (InstanceFactory) InstanceFactory.create(this.context);

        LoggingService logging = new LoggingService();
        this.applicationContextProvider = InstanceFactory.create(logging);
        this.loggingService = this.applicationContextProvider;
        this.loggingServiceProvider = this.applicationContextProvider;

        CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
        this.eventsProvider = InstanceFactory.create(appScope);
        this.httpClientProvider = this.eventsProvider;
        this.coroutineScope = this.eventsProvider;
        this.sharedEventsProvider = DoubleCheck.provider(app.flow.shared.EventFactories.factory);

        this.networkProvider = InstanceFactory.create(Dispatchers.getIO());
        this.mainCoroutineScopeProvider = InstanceFactory.create(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))));
        this.mainImmediateCoroutineScopeProvider = InstanceFactory.create(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null))));
        this.ioCoroutineScopeProvider = InstanceFactory.create(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        dagger.internal.Provider<ClipCache> clipCache = ClipCache::new;
        this.braneTraCacheStorageProvider = DoubleCheck.provider(clipCache);

        this.adsNetworkProvider = InstanceFactory.create(new AdContextFetcher(logging));
        this.adContextSource = this.adsNetworkProvider;
        this.adContextSourceProvider = this.adsNetworkProvider;

        this.storageSourceProvider = InstanceFactory.create(new StorytellerAdsData());
        this.gamRepositoryProvider = this.storageSourceProvider;

        this.adsHolderProvider = InstanceFactory.create(new AdsHolder());
        this.counterProvider = InstanceFactory.create(new Counter());
        dagger.internal.Provider<WebViewPool> webViewPool = () -> new WebViewPool(new OkHttpClient(), this.context, logging);
        this.webViewPoolProvider = DoubleCheck.provider(webViewPool);

        dagger.internal.Provider<Json> json = () -> (Json) new JsonSettingsProvider().get();
        this.jsonProvider = DoubleCheck.provider(json);
        dagger.internal.Provider<PreferencesHolder> prefs = () -> new PreferenceDelegate(this.context, this.jsonProvider.get());
        this.prefsServiceProvider = DoubleCheck.provider(prefs);
        NetworkProviders httpClientBuilder = new NetworkProviders(DoubleCheck.provider(new HttpCacheProvider(this.applicationFactory)), 1);
        dagger.internal.Provider<interceptors.ServiceProviderImpl> apiKeyInterceptor = () -> new interceptors.ServiceProviderImpl(this.prefsServiceProvider.get());
        this.apiKeyInterceptorProvider = DoubleCheck.provider(apiKeyInterceptor);
        dagger.internal.Provider<OkHttpClient> httpClient = () -> ((OkHttpClient.Builder) httpClientBuilder.get()).addInterceptor(this.apiKeyInterceptorProvider.get()).build();
        this.okHttpClientProvider = DoubleCheck.provider(httpClient);
        this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(this.prefsServiceProvider, this.okHttpClientProvider, this.jsonProvider, this.eventsProvider));
        this.playerProvider = DoubleCheck.provider(new StorytellerApiProvider(this.retrofitProvider));
        this.clipsStoreProvider = DoubleCheck.provider(new ConfigApiProvider(this.retrofitProvider));
        this.clipsSourceProvider = DoubleCheck.provider(new BraneTraFactory<>(this.retrofitProvider, 1));
        dagger.internal.Provider<InteractionService> interactions = () -> new InteractionServiceImpl((InteractionState) InteractionStateHolder.provider.get());
        this.trackerConfigProvider = DoubleCheck.provider(interactions);
        this.interactionServiceProvider = this.trackerConfigProvider;
        dagger.internal.Provider<InteractionsDaemon> daemon = () -> new InteractionsDaemon(this.trackerConfigProvider.get(), this.playerProvider.get(), this.okHttpClientProvider.get(), logging, this.context);
        this.trackerSinkProvider = DoubleCheck.provider(daemon);
        this.interactionsDaemonControllerProvider = this.trackerSinkProvider;
        dagger.internal.Provider<MuteStateCoordinator> muteState = () -> new MuteStateCoordinator(
                new ClipMuteStateManager(this.prefsServiceProvider.get()),
                new StoriesMuteStateManager(this.prefsServiceProvider.get()));
        this.muteStateCoordinatorProvider = DoubleCheck.provider(muteState);
        this.muteStateCoordinator = this.muteStateCoordinatorProvider;
        this.mainConfigProvider = this.muteStateCoordinatorProvider;
        dagger.internal.Provider<AudioFocusController> clipsAudioFocus = () -> new AudioFocusController(this.context);
        this.audioFocusControllerProvider = DoubleCheck.provider(clipsAudioFocus);
        this.audioFocusController = this.audioFocusControllerProvider;
        dagger.internal.Provider<app.pager.AudioFocusController> storiesAudioFocus = () -> new app.pager.AudioFocusController(this.context, this.muteStateCoordinatorProvider.get());
        this.audioFocusManager = DoubleCheck.provider(storiesAudioFocus);
        dagger.internal.Provider<UserInteractionServices> userInteractions = () -> {
            PreferencesHolder preferences = this.prefsServiceProvider.get();
            InMemoryUserStore clipLikes = new InMemoryUserStore();
            MapStore clipShares = new MapStore();
            return new UserInteractionServices(preferences, new InMemoryUserStatusStore((ReadStatusService) preferences, clipLikes, clipShares), new LinkedSetStore(), clipShares, clipLikes);
        };
        this.userInteractionServicesProvider = DoubleCheck.provider(userInteractions);
        dagger.internal.Provider<UserAttributesStore> attributesStore = () -> new UserAttributesStore(this.context);
        dagger.internal.Provider<UserAttributesStore> attributesStoreProvider = DoubleCheck.provider(attributesStore);
        dagger.internal.Provider<FollowedCategoriesStore> followedStore = () -> new FollowedCategoriesStore(this.context);
        dagger.internal.Provider<FollowedCategoriesStore> followedStoreProvider = DoubleCheck.provider(followedStore);
        dagger.internal.Provider<UserService> userService = () -> new UserService(this.prefsServiceProvider.get(),
                attributesStoreProvider.get(), followedStoreProvider.get(),
                this.interactionServiceProvider.get(), this.userInteractionServicesProvider.get(),
                this.braneTraCacheStorageProvider.get(), this.muteStateCoordinatorProvider.get());
        this.userManagerProvider = DoubleCheck.provider(userService);
        this.trackingProvider = this.userManagerProvider;
        this.schedulerProvider = () -> this.userInteractionServicesProvider.get().getStatusRepo();
        this.likesStoreProvider = () -> this.userInteractionServicesProvider.get().getInMemoryClipLikeService();
        this.clearStatusStoresUseCaseProvider = this.userInteractionServicesProvider;
        this.serviceConfigProvider = InstanceFactory.create(new clipdata.ClipsPrefsDataSource());
        dagger.internal.Provider<SettingsPreferenceReader> settingsReader = () -> new SettingsPreferenceReader(this.prefsServiceProvider.get());
        this.interactionRecorder = DoubleCheck.provider(settingsReader);
        dagger.internal.Provider<AdRemoteDataSource> adsRemote = () -> new StorytellerAdRemoteDataSourceImpl(this.playerProvider.get(), this.userManagerProvider.get());
        this.adsConfigProvider = DoubleCheck.provider(adsRemote);
        this.singleStoryDataSourceProvider = DoubleCheck.provider(LauncherProviderHolder.launcherProvider);
        dagger.internal.Provider<StoryReadState> storyReadState = StoryReadState::new;
        this.storyReadStateProvider = DoubleCheck.provider(storyReadState);
        this.storytellerInitializerProvider = DoubleCheck.provider(new LifecycleLoggerProvider(ProcessLifecycleOwner::get, this.loggingService::get));
        dagger.internal.Provider<SettingsRepositoryImpl> settings = () -> new SettingsRepositoryImpl(
                new SettingsRemoteDataSource(this.retrofitProvider.get().create(ConfigSettings.class), this.userManagerProvider.get()),
                (DataSourceFactory) this.prefsServiceProvider.get());
        this.settingsRepositoryProvider = DoubleCheck.provider(settings);
        this.settingsProvider = this.settingsRepositoryProvider;
        this.accountProvider = InstanceFactory.create(new StorytellerDelegateProvider());
        this.databaseProvider = InstanceFactory.create((ValueProvider) Dispatchers::getMain);
        dagger.internal.Provider<StorytellerClipApi> clipApi = () -> this.retrofitProvider.get().create(StorytellerClipApi.class);
        BraneTraFactory clipFeedSource = new BraneTraFactory<>(DoubleCheck.provider(clipApi), 0);
        dagger.internal.Provider<AttributesSyncer> syncer = () -> new FollowedAttributesSync(attributesStoreProvider.get(), followedStoreProvider.get(),
                this.settingsRepositoryProvider.get(), this.braneTraCacheStorageProvider.get(), (app.clip.feed.BraneTraRepository) clipFeedSource.get());
        this.attributesSyncerProvider = DoubleCheck.provider(syncer);
        dagger.internal.Provider<StorytellerUserAttributes> userAttributes = () -> new storyteller.attributes.UserAttributesStore(this.attributesSyncerProvider.get(), this.ioCoroutineScopeProvider.get());
        this.userAttributesProvider = DoubleCheck.provider(userAttributes);
        this.clipsConfigProvider = this.userAttributesProvider;
        dagger.internal.Provider<ClipCacheStore> clipCacheStore = () -> new ClipCacheStore(this.braneTraCacheStorageProvider.get());
        this.braneTraRepositoryProvider = DoubleCheck.provider(new ClipApiProvider(clipFeedSource, clipCacheStore, this.attributesSyncerProvider, this.userManagerProvider, this.settingsRepositoryProvider, followedStoreProvider));
        dagger.internal.Provider<ReadStatusServices> readStatus = () -> new ReadStatusServices((ReadStatusService) this.prefsServiceProvider.get(), this.schedulerProvider.get(), new ClipIdWriter(braneTraRepository()));
        this.wiringConfig = DoubleCheck.provider(readStatus);
        dagger.internal.Provider videoCache = DoubleCheck.provider(new VideoCacheProvider(this.applicationFactory, 0));
        dagger.internal.Provider httpDataSource = DoubleCheck.provider(new DataSourceProvider(this.applicationFactory, 0));
        dagger.internal.Provider<PriorityTaskManager> taskManager = DoubleCheck.provider((dagger.internal.Provider<PriorityTaskManager>) PriorityTaskManager::new);
        dagger.internal.Provider downloadDataSource = DoubleCheck.provider(new VideoCacheDataSourceProvider(videoCache, () -> new androidx.media3.datasource.PriorityDataSource.Factory((androidx.media3.datasource.DefaultHttpDataSource.Factory) httpDataSource.get(), taskManager.get(), androidx.media3.common.C.PRIORITY_DOWNLOAD)));
        dagger.internal.Provider playbackDataSource = DoubleCheck.provider(new PlaybackCacheProvider(videoCache, httpDataSource));
        dagger.internal.Provider<VideoPreloadService> preloader = () -> new VideoPreloadService((androidx.media3.datasource.cache.CacheDataSource.Factory) downloadDataSource.get(),
                (androidx.media3.datasource.cache.CacheDataSource.Factory) playbackDataSource.get(), (androidx.media3.datasource.DefaultHttpDataSource.Factory) httpDataSource.get(),
                this.ioCoroutineScopeProvider.get(), logging, taskManager.get(), this.schedulerProvider.get());
        this.videoPreloadServiceProvider = DoubleCheck.provider(preloader);
        this.storytellerPlayerProvider = DoubleCheck.provider(new StorytellerPlayerProvider(this.applicationFactory, this.loggingService, this.videoPreloadServiceProvider, taskManager, playbackDataSource, this.ioCoroutineScopeProvider));
        this.storytellerPlayer = this.storytellerPlayerProvider;
        this.imageLoaderProvider = this.storytellerPlayerProvider;
        this.viewModelStoreProvider = this.storytellerPlayerProvider;
        dagger.internal.Provider<coil.memory.MemoryCache> memoryCache = () -> new coil.memory.MemoryCache.Builder(this.context).build();
        this.memoryCacheProvider = DoubleCheck.provider(memoryCache);
        dagger.internal.Provider imageLoader = DoubleCheck.provider(new CachedImageLoaderProvider(this.applicationFactory, (dagger.internal.Provider) httpClientBuilder, this.memoryCacheProvider, DoubleCheck.provider(new ImageLoaderProvider(this.applicationFactory))));
        this.themeProvider = (ThemeProvider) ThemeHolder.factory.get();
        this.loadingManagerProvider = () -> new ClipPrefetchRepository(this.context, this.videoPreloadServiceProvider.get(), this.themeProvider, new OrderedStore(), (coil.ImageLoader) imageLoader.get());
        this.eventTrackerProvider = this.loadingManagerProvider;
        this.clipOverlayConfigProvider = DoubleCheck.provider(new app.di6.PlaybackDataSourceProvider(this.applicationFactory, playbackDataSource, httpDataSource));
        this.eventSinkHolderProvider = () -> new activity.EventSink(this.interactionServiceProvider.get(), this.userManagerProvider.get(), this.interactionsDaemonControllerProvider.get());
        inject.Provider<PreferencesHolder> preferences = this.prefsServiceProvider::get;
        ClipServiceFactory clipAvailability = new ClipServiceFactory(new ClipApiProvider(clipFeedSource, clipCacheStore, this.attributesSyncerProvider, this.userManagerProvider, this.settingsRepositoryProvider, followedStoreProvider));
        this.actionManagerFactory = new ActionManagerFactory(() -> new app.providers.ContextProvider(this.context), this.loggingService, clipAvailability);
        this.storyRepositoryProvider = () -> new PagerStateWrapper(new PagerDependencies(this.loadingManagerProvider, () -> new FileDownloader(this.context, logging), this.loggingService,
                this.webViewPoolProvider, new StorytellerRepositoryFactory(preferences), new StorytellerModuleFactory(preferences, 0), () -> new PreferenceServiceHolder(this.prefsServiceProvider.get()),
                this.actionManagerFactory, new AppPreferencesFactory(this.settingsRepositoryProvider, 0)));
        this.pageFactoryHolder = new inject.ApplicationContextProvider<>(new app.player.SourceDelegate(new app.player.PlayerDependencies(this.settingsRepositoryProvider, this.storytellerPlayerProvider, this.videoPreloadServiceProvider)));
        this.playerFactoryHolder = new inject.ApplicationContextProvider<>(new app.player.StateHolderAdapter(new app.player.PlayerDependencies2(this.loadingManagerProvider, this.storytellerPlayerProvider, this.loggingService, this.settingsRepositoryProvider, this.muteStateCoordinatorProvider)));
        this.pageTracker = () -> new app.analytics.PageTracker(this.interactionServiceProvider.get());
        this.storyTracker = () -> new app.player.StoryEventTracker(this.interactionServiceProvider.get());
        this.quizFactoryHolder = new inject.ApplicationContextProvider<>(new SourceDelegateWrapper(new PlayerStateHolder(this.storytellerPlayerProvider, this.settingsRepositoryProvider)));
        dagger.internal.Provider<DebugTools> debugTools = () -> new DebugConsoleOverlay(this.prefsServiceProvider.get());
        this.debugToolsProvider = DoubleCheck.provider(debugTools);
        dagger.internal.Provider<OnboardingViewModelFactory> onboarding = () -> new OnboardingViewModelFactory(this.sharedEventsProvider, this.storytellerPlayerProvider, this.prefsServiceProvider);
        this.viewModelFactoryProvider = DoubleCheck.provider(onboarding);
        dagger.internal.Provider<CounterRegistry> counterRegistry = CounterRegistry::new;
        this.counterRegistryProvider = DoubleCheck.provider(counterRegistry);
        this.storyConstantsProvider = () -> new StorytellerClipEventLogger(this.interactionServiceProvider.get(), this.userManagerProvider.get(), this.interactionsDaemonControllerProvider.get());
        this.sdkInitializationAnalyticsUseCasesProvider = () -> new activity.SdkInitializationAnalyticsUseCases(this.interactionServiceProvider.get(), this.userManagerProvider.get(), this.interactionsDaemonControllerProvider.get());
        dagger.internal.Provider<app.clips.CardsViewedUpdater> cardsViewed = DoubleCheck.provider((dagger.internal.Provider<app.clips.CardsViewedUpdater>) app.clips.CardsViewedUpdater::new);
        dagger.internal.Provider<app.clips.CardsTappedUpdater> cardsTapped = DoubleCheck.provider((dagger.internal.Provider<app.clips.CardsTappedUpdater>) app.clips.CardsTappedUpdater::new);
        this.saveUserActivityStatusUseCaseProvider = () -> new app.story.wiring.UserActivitySyncer(new app.stories.UserActivityFetcher(this.playerProvider.get()),
                this.schedulerProvider.get(), logging, this.likesStoreProvider.get(), this.userManagerProvider.get(), new ClipIdWriter(braneTraRepository()),
                new app.storyteller.TabSetsUpdater(braneTraRepository()), new app.storyteller.RepoHolder(braneTraRepository()), cardsViewed.get(), cardsTapped.get());
        this.cardServiceProvider = DoubleCheck.provider((dagger.internal.Provider<app.player3.PlayerProvider>) () -> (app.player3.PlayerProvider) new app.config.repository.AppsProviderFactory(this.applicationFactory, playbackDataSource, 1).get());
        dagger.internal.Provider<app.cards.CardsRepository> cards = () -> new app.cards.CardsRepository(this.retrofitProvider.get().create(app.cards.ClipCacheApi.class));
        this.cardsRepositoryProvider = DoubleCheck.provider(cards);
        this.storyPlaybackPolicyProvider = () -> new AdEventTracker(this.interactionServiceProvider.get(), this.userManagerProvider.get(), this.interactionsDaemonControllerProvider.get());

        // The scope manager is built on first use: it builds scope graphs from this graph.
        dagger.internal.Provider<StorytellerScopeManager> scopeManager = () -> new StorytellerScopeManager(logging, new AppGraphFactory(this), appScope);
        this.featureFlagsProvider = DoubleCheck.provider(scopeManager);
        this.pageStoreProvider = this.featureFlagsProvider;
        this.datasourceManagerProvider = this.featureFlagsProvider;
        this.pageRepositoryProvider = this.featureFlagsProvider;
        this.adsRepositoryProvider = new app.ads4.StorytellerAdsRepositoryFactory(this.accountProvider, this.applicationContextProvider, this.adsConfigProvider, this.httpClientProvider, this.adsNetworkProvider, this.storageSourceProvider);
    }

    /** A new ActionManager for a clip screen's view model (ClipTabsViewModelFactory). */
    public static app.action.ActionManager createActionManager(AppGraph component) {
        return (app.action.ActionManager) component.actionManagerFactory.get();
    }

    /** The clips repository, as the clip screens' factories and Storyteller ask for it. */
    public BraneTraRepository braneTraRepository() {
        return (BraneTraRepository) this.braneTraRepositoryProvider.get();
    }

    /** The card collections' repository, as CardCollection's view model factory asks for it. */
    public app.cards.CardsRepository cardsRepository() {
        return this.cardsRepositoryProvider.get();
    }

    public BraneTraRepository clipCollectionRepository() {
        return braneTraRepository();
    }

    /** The global graph; throws when the SDK has not started yet. */
    public static AppGraph component() {
        AppGraph component = ComponentHolder2.sharedComponent;
        if (component == null) {
            throw new IllegalStateException("The Storyteller graph has not been set up");
        }
        return component;
    }
}
