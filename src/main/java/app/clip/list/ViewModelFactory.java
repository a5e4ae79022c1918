/*
 * Builds a ClipViewModel from a clips configuration and the dependency graph that configuration
 * carries. create reads settings and the graph from the configuration and fetches services from
 * the graph's providers. It wraps some of those services in small adapters, assembles the ads
 * chain, and passes everything by position to the ClipViewModel constructor. The requested model
 * class is never checked, so every call returns a ClipViewModel.
 */
package app.clip.list;

import activity.PlaybackTiming;
import activity.StoryConstants;
import activity.StoryPlaybackPolicy;
import ads2.AdContextSource;
import ads2.GamRepositoryProvider;
import app.ads.usecases.GamRepositoryHolder;
import app.ads4.AdRemoteDataSource;
import app.ads4.AdTrackLambda;
import app.ads4.StorytellerAdsManager;
import app.clip.analytics.ClipTrackingState;
import app.branetra.BraneTraModel;
import app.branetra.ClipKey;
import app.di.RepositoryHolder;
import app.logging3.LoggingService;
import app.mute.MuteStateCoordinator;
import cues.CueTimeline;
import app.search.CategoryModel;
import app.settings3.ThemeProvider;
import app.stories.pipeline.SettingsRepository;
import app.story.state.BraneTraRepository;
import app.storyteller.ClipAdsProvider;
import app.storyteller.BraneTraStore;
import app.storyteller.ClipIdWriter;
import app.storyteller.ClipViewModelLoader;
import app.storyteller.SettingsHolder;
import app.storyteller.UserAttributeCounter;
import app.storyteller.ads.AdRequestInfoFactory;
import app.storyteller.ads.ClipBottomBannerAdService;
import app.storyteller6.AppGraph;
import app.storyteller6.ClipsConfiguration;
import app.util.ClipsConfigSpec;
import audio.focus.AudioFocusController;
import android.content.Context;
import com.torsano.domain.entities.OpenedReason;
import com.torsano.domain.entities.theme.builders.UiTheme;
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes;
import kotlinx.coroutines.CoroutineScope;
import theme2.ThemeResolver;
import ui.common.ClipPrefetchRepository;

/**
 * ViewModelFactory - Factory for ClipViewModel.
 */
public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

  public final ClipsConfigSpec provider;

  public ViewModelFactory(ClipsConfigSpec provider) {
    this.provider = provider;
  }

  @Override
  public final androidx.lifecycle.ViewModel create(Class modelClass) {
    // The spec must be a ClipsConfiguration; any other implementation makes this cast throw
    // ClassCastException.
    ClipsConfiguration config = (ClipsConfiguration) this.provider;

    boolean autoplay = config.autoplay;

    // Component used for dependency injection
    AppGraph component = config.component;

    // The loader, cue timeline, id writer and store each call braneTraRepository() separately
    // rather than sharing one local result.
    BraneTraRepository braneTraRepo = component.braneTraRepository();
    ClipViewModelLoader clipViewModelLoader = new ClipViewModelLoader(braneTraRepo);

    BraneTraRepository cueRepo = component.braneTraRepository();
    CueTimeline clipPrefetchServiceAdapter = new CueTimeline(cueRepo);

    // Each provider's get() result is cast to the type expected here; a graph wired with a
    // different type fails at that cast.
    ClipPrefetchRepository clipPrefetchRepository = (ClipPrefetchRepository) component.loadingManagerProvider.get();

    BraneTraRepository trackingRepo = component.braneTraRepository();
    ClipIdWriter clipIdWriter = new ClipIdWriter(trackingRepo);

    SettingsRepository settingsRepo = (SettingsRepository) component.settingsRepositoryProvider.get();
    RepositoryHolder repositoryHolder = new RepositoryHolder(settingsRepo);

    // Create ads components
    AdTrackLambda adTracker = (AdTrackLambda) component.accountProvider.get();
    LoggingService loggingService = (LoggingService) component.loggingService.get();
    AdRemoteDataSource adRemoteDataSource = (AdRemoteDataSource) component.adsConfigProvider.get();
    CoroutineScope coroutineScope = (CoroutineScope) component.coroutineScope.get();
    AdContextSource adContextSource = (AdContextSource) component.adContextSource.get();
    GamRepositoryProvider gamRepositoryProvider = (GamRepositoryProvider) component.gamRepositoryProvider.get();
    // The ads chain is built bottom up: the manager takes the ad config source, tracker, logger,
    // scope, ad context and Gam repository provider. AdRequestInfoFactory then wraps the manager,
    // and ClipAdsProvider combines that factory with a settings repository and a
    // GamRepositoryHolder.
    StorytellerAdsManager storytellerAdsManager = new StorytellerAdsManager(
            adRemoteDataSource, adTracker, loggingService, coroutineScope, adContextSource, gamRepositoryProvider);
    AdRequestInfoFactory adRequestInfoFactory = new AdRequestInfoFactory(storytellerAdsManager);
    SettingsRepository settingsRepositoryInstance = (SettingsRepository) component.settingsRepositoryProvider.get();
    GamRepositoryProvider gamRepositoryProviderInstance = (GamRepositoryProvider) component.gamRepositoryProvider.get();
    GamRepositoryHolder gamRepositoryHolder = new GamRepositoryHolder(gamRepositoryProviderInstance);
    ClipAdsProvider clipAdsProvider = new ClipAdsProvider(adRequestInfoFactory, settingsRepositoryInstance, gamRepositoryHolder);

    // Create UI components
    SettingsRepository settingsRepositoryForFeed = (SettingsRepository) component.settingsRepositoryProvider.get();
    // featureSettings and settingsHolder are two separate SettingsHolder objects, each over its
    // own settingsRepositoryProvider.get() result; they fill two adjacent constructor slots.
    SettingsHolder featureSettings = new SettingsHolder(settingsRepositoryForFeed);

    SettingsRepository settingsRepositoryForHolder = (SettingsRepository) component.settingsRepositoryProvider.get();
    SettingsHolder settingsHolder = new SettingsHolder(settingsRepositoryForHolder);

    Context context = component.context;
    ThemeResolver themeHelper = new ThemeResolver(context);

    SettingsRepository settingsRepositoryForTheme = (SettingsRepository) component.settingsRepositoryProvider.get();
    ThemeProvider themeProvider = new ThemeProvider(settingsRepositoryForTheme);

    // Create playback/timing components
    StoryConstants storyConstants = (StoryConstants) component.storyConstantsProvider.get();
    StoryPlaybackPolicy playbackPolicy = (StoryPlaybackPolicy) component.storyPlaybackPolicyProvider.get();
    // PlaybackTiming is created here rather than fetched from the graph, so each view model gets
    // its own.
    PlaybackTiming playbackTiming = new PlaybackTiming();

    // Create storage/analytics components
    BraneTraRepository braneTraStoreRepository = component.braneTraRepository();
    BraneTraStore braneTraStore = new BraneTraStore(braneTraStoreRepository);

    StorytellerUserAttributes userAttributes = (StorytellerUserAttributes) component.userAttributesProvider.get();
    UserAttributeCounter userAttributeCounter = new UserAttributeCounter(userAttributes);

    // Create additional dependencies for ClipViewModel
    LoggingService loggingService2 = (LoggingService) component.loggingService.get();
    MuteStateCoordinator muteStateCoordinator = (MuteStateCoordinator) component.muteStateCoordinator.get();
    AdContextSource adContextSource2 = (AdContextSource) component.adContextSource.get();
    LoggingService loggingService3 = (LoggingService) component.loggingService.get();
    GamRepositoryProvider gamRepositoryProvider3 = (GamRepositoryProvider) component.gamRepositoryProvider.get();
    // The bottom banner service fetches its own ad context, logger and Gam repository provider
    // rather than reusing the locals given to the ads manager above.
    ClipBottomBannerAdService clipBottomBannerAdService = new ClipBottomBannerAdService(
            adContextSource2, loggingService3, gamRepositoryProvider3);
    AudioFocusController audioFocusController = (AudioFocusController) component.audioFocusController.get();

    // Extract bundle data
    ClipKey clipSource = config.clipSource;
    // These values come straight from the configuration, not from the graph. The constructor below
    // takes every argument by position, and several arguments share a type, such as the two
    // SettingsHolder objects and the LoggingService, so swapping two of them still compiles.
    OpenedReason openedReason = config.openedReason;
    ClipTrackingState eventTracker = config.eventTracker;
    String storytellerId = config.storytellerId;
    BraneTraModel analytics = config.analytics;
    CategoryModel colors = config.colors;
    UiTheme.Theme theme = config.theme;

    // Create ClipViewModel
    return new ClipViewModel(
        storytellerId,
        analytics,
        clipSource,
        colors,
        theme,
        autoplay,
        openedReason,
        eventTracker,
        clipViewModelLoader,
        clipPrefetchServiceAdapter,
        clipPrefetchRepository,
        clipIdWriter,
        repositoryHolder,
        clipAdsProvider,
        featureSettings,
        settingsHolder,
        themeHelper,
        themeProvider,
        storyConstants,
        playbackPolicy,
        playbackTiming,
        braneTraStore,
        userAttributeCounter,
        loggingService2,
        muteStateCoordinator,
        clipBottomBannerAdService,
        audioFocusController
    );
  }
}
