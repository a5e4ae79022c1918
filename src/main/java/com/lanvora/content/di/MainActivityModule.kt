package com.lanvora.content.di

import ads.admanager.GoogleAdManagerHandler
import ad.components.AdEventTracker
import ads.interstitial.AdCounterRepository
import ads.interstitial2.InterstitialAdsManager
import ads.interstitial2.InterstitialProviderImpl
import app.ads.analytics.InterstitialAdAnalytics
import app.ads.analytics.ValueHolder
import app.ads.interstitial.NimbusInterstitialAd
import app.ads7.InterstitialAdRouter
import app.appconfiguration.AppConfigurationDaos
import app.device.DeviceInfo2
import data.remote.ArticleStore
import java.util.Optional
import app.interstitial.RequestRegistry
import interstitial.GoogleInterstitialProviderImpl
import kotlinx.coroutines.SupervisorJob
import prefs.AppPreferences as AdsPreferences
import ad.components.AdComponentProviderImpl
import adconfig.BriefingsAdConfigHolder
import ads.briefing.BriefingsBackgroundAdsPreloaderStrategy
import android.app.KeyguardManager
import android.hardware.display.DisplayManager
import android.os.PowerManager
import app.appinfo.AppContextBuilder
import app.ads.preload2.AdPreloadConfigProvider
import app.briefing.ads.BackgroundAdsPreloaderImpl
import app.briefing.ads.NextAdSelector
import app.briefings.data.BriefingSessionDao
import app.briefings.launcher.ScreenStateChecker
import app.cache.DefaultCacheHandler
import app.content.mapper.PageMapper
import app.device.ClockProvider
import app.feed.fetch.BriefingsModularFeedFetcher
import app.feed.mapping.ModularItemMapper
import auth.NetworkCallAuthenticator
import briefing.ads.polling.BriefingAdsPreloaderPolling
import briefings.ads.background.BriefingBackgroundAdsPreloaderTimers
import briefings.ads.background.BriefingsBackgroundAdsScheduler
import app.content.preload.PreloadStrategySelector
import app.notification9.TimedItem
import data.remote.PreferencesSource
import settings.analytics.SettingsAnalytics
import briefings.BriefingsNewsRepositoryImpl
import briefings.ads.FailedAdItemsCollector
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetBriefingsModularFeedResponse
import data.remote.ConsentSource
import data.remote.FeedRepository
import data.remote.KeyValueStore
import database.dao.modular.FeedStore
import javax.inject.Provider
import ads.provider.TaboolaAdProvider
import app.analytics5.ErrorAnalytics
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig3.RemoteConfigSource
import app.sdk.config.TaboolaSdkConfiguration
import app.update.UpdateConfigProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import config.AppConfigProvider
import taboola.NativeUnitFetcher
import taboola.TaboolaRecommendationsManager
import taboola.loader.ItemLayoutAdjuster
import taboola.loader.TaboolaModularItemLoaderImpl
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.adslot.InterstitialAdProvider
import app.ads.init2.Initializable
import app.ads.init2.TaboolaInitializer
import app.analytics6.UpdateEventTracker
import app.analytics9.FirebaseAnalyticsStrategy
import app.briefing.ads.BackgroundAdsScheduler
import app.briefings4.KeepAliveMechanismMapper
import app.briefings7.BriefingsForegroundValidator
import app.briefings7.BriefingsServiceCheck
import app.callbacks2.LoadCallback
import app.callbacks2.ScreenActions
import app.content.mainactivity.MainActivityTraces
import app.device.ScreenOrientationUtil
import app.datastore.AppPreferences
import app.feed.taboola.TaboolaFeedSource
import app.ixrelix.InAppUpdater
import app.logging.RibbonVisibilityController
import app.onboarding2.ShouldShowEvroNoUseCase
import app.remote.RemoteStorageHolder
import app.remoteconfig.ConfigValueReader
import app.runtime.OrientationLock
import app.taboola.TaboolaRecommendationSource
import app.taboola2.LabeledDrawable
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import content.entrypoints.EntryPointsConfigurationSwitch
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.ArticleCache
import data.remote.BundleSource
import data.remote.HistoryRepository
import data.remote.SettingsSource
import data.remote.TopicSource
import domain.configuration.CacheEssentialConfigsUseCase
import domain.configuration.FetchEssentialConfigsLambda
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import privacy.ConsentCacheReader
import taboola.loader.TaboolaItemCallback

/**
 * Bindings for MainActivity's injected fields and MainActivityViewModel's constructor: the
 * app's classes that take their places.
 */
@Module
@InstallIn(SingletonComponent::class)
object MainActivityModule {

    /** Set by MainActivityViewModel on pause and resume; read when the first-splash trace stops. */
    @Provides
    @Singleton
    @Named("isAppInBackground")
    fun isAppInBackground(): AtomicBoolean = AtomicBoolean(false)

    @Provides
    @Singleton
    fun screenOrientationUtil(): ScreenOrientationUtil = OrientationLock()

    /**
     * The screens' interstitials, Nimbus's and Google's (AdMob, Ad Manager). One for the app, so the
     * articles and opportunities it counts in memory outlive the activity. The Google ads load and show
     * on the main thread; an Ad Manager one with an APS slot (GAM_APS) asks Amazon's APS for its targeting first.
     */
    @Provides
    @Singleton
    internal fun interstitialProvider(
        @ApplicationContext context: Context,
        articleStore: ArticleStore,
        deviceInfo: DeviceInfo2,
        tracker: AdEventTracker,
        clock: ClockProvider,
        scope: CoroutineScope,
    ): InterstitialAdProvider {
        val analytics = InterstitialAdAnalytics(tracker)
        val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val google = GoogleInterstitialProviderImpl(
            RequestRegistry(clock), analytics, mainScope, mainScope, context, clock, Optional.of(GoogleAdManagerHandler()),
        )
        return InterstitialProviderImpl(
            InterstitialAdsManager(articleStore, deviceInfo),
            InterstitialAdRouter(Optional.of(NimbusInterstitialAd(analytics)), Optional.of(google)),
            ValueHolder(analytics),
            scope,
            articleStore,
        )
    }

    /** The interstitials' counters and last-shown time, read against the stored interstitial configuration. */
    @Provides
    fun interstitialArticleStore(
        daos: AppConfigurationDaos,
        preferences: AdsPreferences,
        consentSource: ConsentSource,
    ): ArticleStore = AdCounterRepository(daos, preferences, consentSource)

    /** One instance per DataStore file. */
    @Provides
    @Singleton
    fun adsPreferences(@ApplicationContext context: Context): AdsPreferences = AdsPreferences(context, "ads_preferences")

    /** Whether the device is unlocked and its screen on, which both briefings ads preloaders ask. */
    @Provides
    fun screenStateChecker(@ApplicationContext context: Context): ScreenStateChecker = ScreenStateChecker(
        context.getSystemService(KeyguardManager::class.java)!!,
        context.getSystemService(PowerManager::class.java)!!,
        context.getSystemService(DisplayManager::class.java)!!,
    )

    /** Preloads the briefings' ads from the cached briefings while the device is locked or its screen is off. */
    @Provides
    fun briefingsBackgroundAdsPreloader(
        screenStateChecker: ScreenStateChecker,
        briefingsNewsRepository: BriefingsNewsRepositoryImpl,
        remoteConfigRepository: ConsentSource,
        adsConfigurationRepository: FeedRepository,
        preloadStrategy: Provider<BriefingsBackgroundAdsPreloaderStrategy>,
    ): BackgroundAdsScheduler = BackgroundAdsPreloaderImpl(
        briefingsNewsRepository,
        remoteConfigRepository,
        adsConfigurationRepository,
        preloadStrategy,
        screenStateChecker,
    )

    /** The briefings modular feed, fetched from the content server and kept as the "briefings" feed session. */
    @Provides
    fun briefingsNewsRepository(
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetBriefingsModularFeedResponse>,
        appContextBuilder: AppContextBuilder,
        feedStore: FeedStore,
        itemMapper: ModularItemMapper,
        pageMapper: PageMapper,
        cacheHandler: DefaultCacheHandler,
    ): BriefingsNewsRepositoryImpl = BriefingsNewsRepositoryImpl(
        BriefingsModularFeedFetcher(api, authenticator, appContextBuilder),
        BriefingSessionDao(feedStore),
        itemMapper,
        pageMapper,
        cacheHandler,
    )

    /**
     * One preloader for the app, so the one that is stopped is the one that loads: the polling or the
     * timers one, as remote config's preload strategy chooses (PreloadStrategySelector).
     */
    @Provides
    @Singleton
    internal fun briefingsBackgroundAdsPreloaderStrategy(
        screenStateChecker: ScreenStateChecker,
        scope: CoroutineScope,
        clock: ClockProvider,
        adPreloadConfigProvider: AdPreloadConfigProvider,
        adComponentProvider: AdComponentProviderImpl,
        briefingsAdConfigHolder: BriefingsAdConfigHolder,
        failedAdItemsCollector: FailedAdItemsCollector,
        modularFeedRepository: KeyValueStore,
        accountAnalytics: SettingsAnalytics,
        remoteConfigRepository: ConsentSource,
        briefingsValidationRepository: PreferencesSource,
        fullScreenValidatorStrategy: TimedItem,
        deviceInfo: DeviceInfo2,
    ): BriefingsBackgroundAdsPreloaderStrategy = PreloadStrategySelector.selectPreloadStrategy(
        accountAnalytics,
        remoteConfigRepository,
        BriefingAdsPreloaderPolling(
            scope,
            scope,
            screenStateChecker,
            clock,
            NextAdSelector(adPreloadConfigProvider),
            adComponentProvider,
            briefingsAdConfigHolder,
            failedAdItemsCollector,
            modularFeedRepository,
        ),
        BriefingBackgroundAdsPreloaderTimers(
            briefingsValidationRepository,
            fullScreenValidatorStrategy,
            adComponentProvider,
            BriefingsBackgroundAdsScheduler(scope, scope, NextAdSelector(adPreloadConfigProvider)),
            scope,
            scope,
            deviceInfo,
            modularFeedRepository,
            failedAdItemsCollector,
            briefingsAdConfigHolder,
        ),
    )

    @Provides
    fun taboolaSdkInitializer(config: LabeledDrawable): Initializable = TaboolaInitializer(config)

    /** The remote config values, read from Firebase Remote Config. */
    @Provides
    @Singleton
    fun configValueReader(): ConfigValueReader = FirebaseConfigValueReader(FirebaseRemoteConfig.getInstance(), Gson())

    /** The Taboola publisher credentials, read from the remote config. */
    @Provides
    @Singleton
    fun taboolaSdkConfiguration(@ApplicationContext context: Context, remoteConfig: ConfigValueReader): LabeledDrawable =
        TaboolaAdProvider(context, AppConfigProvider { remoteConfig }, TaboolaSdkConfiguration())

    @Provides
    fun errorAnalytics(analytics: FirebaseAnalyticsStrategy): ErrorAnalytics = ErrorAnalytics(analytics)

    @Provides
    fun inAppUpdateConfig(remoteConfig: ConfigValueReader): SettingsSource = UpdateConfigProvider(RemoteConfigSource(remoteConfig))

    @Provides
    @Singleton
    fun taboolaRecommendationsManager(@ApplicationContext context: Context, config: LabeledDrawable): TaboolaRecommendationsManager =
        TaboolaRecommendationsManager(context, NativeUnitFetcher(), config)

    /** One loader for the app, so every screen sees the same Taboola groups. */
    @Provides
    @Singleton
    fun taboolaItemLoader(manager: TaboolaRecommendationsManager, scope: CoroutineScope): TaboolaItemCallback =
        TaboolaModularItemLoaderImpl(manager, ItemLayoutAdjuster(), scope)

    @Provides
    fun entryPointsSwitch(
        entryPointsRepository: BundleSource,
        entryPointsActivationStrategy: ScreenActions,
        briefingsController: BriefingsServiceCheck,
        ribbonController: RibbonVisibilityController,
        ribbonSwitch: BriefingsForegroundValidator,
        @ApplicationContext context: Context,
        keepAliveConfig: KeepAliveMechanismMapper,
    ): LoadCallback = EntryPointsConfigurationSwitch(
        entryPointsRepository,
        entryPointsActivationStrategy,
        briefingsController,
        ribbonController,
        ribbonSwitch,
        NotificationManagerCompat.from(context),
        keepAliveConfig,
    )

    @Provides
    internal fun fetchEssentialConfigsUseCase(
        scope: CoroutineScope,
        accountRepository: ArticleCache,
        checkDailyPrivacyConfigurationUseCase: ConsentCacheReader,
    ): FetchEssentialConfigsLambda =
        FetchEssentialConfigsLambda(scope, CacheEssentialConfigsUseCase(accountRepository, checkDailyPrivacyConfigurationUseCase))

    @Provides
    fun startupSyncController(
        scope: CoroutineScope,
        cacheSessionRepository: TopicSource,
        userSessionRepository: HistoryRepository,
    ): MainActivityTraces = MainActivityTraces(scope, ShouldShowEvroNoUseCase(cacheSessionRepository, userSessionRepository))

    @Provides
    @Singleton
    fun inAppUpdater(
        @ApplicationContext context: Context,
        preferences: AppPreferences,
        configProvider: SettingsSource,
        analytics: FirebaseAnalyticsStrategy,
    ): InAppUpdater {
        val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(context) }
        return InAppUpdater(
            context,
            { appUpdateManager },
            preferences,
            configProvider,
            UpdateEventTracker(analytics),
            Dispatchers.Main,
        )
    }

    @Provides
    @Singleton
    fun taboolaRecommendationSource(remoteStorage: ConfigValueReader, itemLoader: TaboolaItemCallback): TaboolaRecommendationSource =
        TaboolaFeedSource(RemoteStorageHolder(remoteStorage), itemLoader)
}
