package com.lanvora.content.di

import ad.components.AdComponentProviderImpl
import ad.components.AdEventTracker
import ad.components.AdsLoader
import ad.tracker.AdTrackerFactory
import ad.tracker.AdUnitIdResolver
import ad.tracking.AdTrackingDependency
import ads.core.TorroZaPixelTrackerImpl
import ads.fetch.AdFetcher
import ads.feed.modular.AdItemBuilder
import ads.holder.VeAdsHolderCache
import ads.mediation.AdMediationProvider
import analytics.NetworkParamsBuilder
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
import app.ads.identifier.NetworkTypeProvider
import app.ads.preload.AdsItemsFetcher
import app.ads.preload.PreloadConfigFactory
import app.ads.preload2.AdPreloadConfigProvider
import app.ads.preload2.AdPreloadConfigProviderImpl
import app.ads.torroza.AdScoreTagBuilder
import app.analytics3.AnalyticsStrategyHolder
import app.analytics4.BackendAnalyticsStrategy
import app.analytics4.ConfigRequestService
import app.analytics9.FirebaseAnalyticsStrategy
import app.appconfiguration.AppConfigurationDaos
import app.appinfo.AppContextBuilder
import app.config.state.ConfigState
import app.datastore.AppPreferences
import app.ads.identifier.GoogleAdvertisingIdProvider
import app.device.AppConfig
import app.device.AppPermissionState
import app.device.AppSession
import app.device.ClockProvider
import app.device.DeviceInfo2
import app.device.FeatureToggle
import app.device.FeedState
import app.device.NetworkState
import app.googleads.GoogleAdSizes
import app.notifications.prefs.NotificationPreferences
import app.notifications3.NotificationsRepositoryImpl
import app.preload.PreloadAdsConfigUseCase
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.ads.RemoteAdsConfigSource
import app.theme4.ConnectivityChecker
import app.ui.compose.StringSetStore
import app.url.tracking.UrlEventTracker
import app.valuation2.ValuationRepository
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.FetchAdResponse
import com.lanvora.contentapp.proto.GetNotificationResponse
import com.lanvora.contentapp.proto.SetNotificationDataResponse
import com.lanvora.contentapp.proto.SetNotificationPreferencesResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.AdTrackerSource
import data.remote.ConsentSource
import data.remote.EventRepository
import data.remote.PushRepository
import data.remote.RemoteAdsConsentSource
import data.remote.SettingsRepository
import events.CombinedAnalyticsStrategy
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import nimbus.holder.NimbusHolderStateUpdater
import notification.GetNotificationUseCase
import notification.SetNotificationDataUseCase
import notification.SetNotificationPreferencesUseCase
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import storage.EventStore
import storage.UrlEventStore
import tracking.events.UrlEventSender
import tracking.events.UrlEventService

/**
 * Bindings for the ad chain of the read, watch, article and Garretix view models: what the ad
 * component provider and the ads loader are built from, with the app's classes.
 */
@Module
@InstallIn(SingletonComponent::class)
object AdChainBindingsModule {

    /** The feed's connectivity switch: on while a network is connected. */
    @Provides
    fun connectivityToggle(@ApplicationContext context: Context): FeatureToggle =
        FeatureToggle(ConnectivityChecker(context)::isOnline)

    /** Every call passes its full URL (@Url), so the base URL is never requested. */
    @Provides
    @Singleton
    fun urlEventService(): UrlEventService = Retrofit.Builder()
        .baseUrl("https://localhost/")
        .client(OkHttpClient())
        .build()
        .create(UrlEventService::class.java)

    @Provides
    internal fun urlEventTracker(service: UrlEventService, analytics: FirebaseAnalyticsStrategy): UrlEventTracker =
        UrlEventTracker(UrlEventSender(service), AnalyticsStrategyHolder(analytics))

    @Provides
    fun eventStore(tracker: UrlEventTracker, scope: CoroutineScope): EventStore = UrlEventStore(tracker, scope)

    @Provides
    fun adPreloadConfigProvider(remoteStorage: ConfigValueReader): AdPreloadConfigProvider =
        AdPreloadConfigProviderImpl(RemoteAdsConfigSource(remoteStorage))

    @Provides
    fun consentSource(provider: AdPreloadConfigProvider): ConsentSource = RemoteAdsConsentSource(provider)

    @Provides
    fun adMediationProvider(
        appSession: AppSession,
        deviceInfo: DeviceInfo2,
        provider: AdPreloadConfigProvider,
    ): AdMediationProvider = AdScoreTagBuilder(appSession, deviceInfo, provider)

    @Provides
    fun torroZaPixelTracker(
        tracker: UrlEventTracker,
        provider: AdPreloadConfigProvider,
        mediation: AdMediationProvider,
        scope: CoroutineScope,
    ): TorroZaPixelTrackerImpl = TorroZaPixelTrackerImpl(tracker, provider, mediation, scope)

    /** The ad holders are caches that the trackers and the id resolver share: one each. */
    @Provides
    @Singleton
    fun nimbusHolder(): NimbusHolderStateUpdater = NimbusHolderStateUpdater()

    @Provides
    @Singleton
    fun googleNonNativeHolder(): AdSlotRegistry = AdSlotRegistry()

    @Provides
    internal fun adUnitIdResolver(nimbusHolder: NimbusHolderStateUpdater, googleHolder: AdSlotRegistry): AdUnitIdResolver =
        AdUnitIdResolver(nimbusHolder, googleHolder, AdHolderRegistry, VeAdsHolderCache)

    @Provides
    fun feedState(@ApplicationContext context: Context): FeedState = AppPermissionState(context)

    @Provides
    fun networkState(@ApplicationContext context: Context, permissions: FeedState): NetworkState = NetworkTypeProvider(
        context.getSystemService(ConnectivityManager::class.java)!!,
        context.getSystemService(TelephonyManager::class.java)!!,
        permissions,
    )

    @Provides
    fun backendAnalyticsStrategy(
        service: ConfigRequestService,
        dispatcher: CoroutineDispatcher,
        connectionInfo: NetworkState,
        preferences: AppPreferences,
        deviceInfo: DeviceInfo2,
        appSession: AppSession,
    ): BackendAnalyticsStrategy =
        BackendAnalyticsStrategy(service, dispatcher, NetworkParamsBuilder(connectionInfo, preferences, deviceInfo, appSession))

    @Provides
    internal fun adEventTracker(
        combined: CombinedAnalyticsStrategy,
        firebase: FirebaseAnalyticsStrategy,
        backend: BackendAnalyticsStrategy,
        deviceInfo: DeviceInfo2,
        resolver: AdUnitIdResolver,
    ): AdEventTracker = AdEventTracker(combined, firebase, backend, deviceInfo, resolver)

    @Provides
    internal fun adTrackerFactory(
        tracker: AdEventTracker,
        nimbusHolder: NimbusHolderStateUpdater,
        googleHolder: AdSlotRegistry,
        pixelTracker: TorroZaPixelTrackerImpl,
        scope: CoroutineScope,
    ): AdTrackerFactory = AdTrackerFactory(
        tracker, nimbusHolder, googleHolder, AdHolderRegistry, VeAdsHolderCache, pixelTracker, AdTrackingDependency(), scope,
    )

    @Provides
    fun stringSetStore(): StringSetStore = StringSetStore()

    @Provides
    fun googleAdSizes(@ApplicationContext context: Context): GoogleAdSizes = GoogleAdSizes(context)

    /** The advertising id and its limit-tracking flag, from Google Play services. */
    @Provides
    fun advertisingInfoUtil(@ApplicationContext context: Context): AppConfig = GoogleAdvertisingIdProvider(context)

    /** The valuation engine's ads, fetched from the content server. */
    @Provides
    fun eventRepository(
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<FetchAdResponse>,
        appContextBuilder: AppContextBuilder,
        clock: ClockProvider,
    ): EventRepository = ValuationRepository(
        AdFetcher(api, authenticator, appContextBuilder),
        ConfigState(clock),
    )

    @Provides
    fun adItemBuilder(valuationEngineRepository: EventRepository, mediation: AdMediationProvider): AdItemBuilder =
        AdItemBuilder(valuationEngineRepository, mediation)

    @Provides
    fun adTrackerSource(daos: AppConfigurationDaos): AdTrackerSource = PreloadConfigFactory(daos)

    @Provides
    fun pushRepository(daos: AppConfigurationDaos, keyValuePairs: AdTrackerSource): PushRepository =
        AdsItemsFetcher(daos, app.ads.mappers.AdItemBuilder(keyValuePairs))

    @Provides
    fun adsLoader(pushRepository: PushRepository, consent: ConsentSource, scope: CoroutineScope, provider: AdComponentProviderImpl): AdsLoader =
        AdsLoader(PreloadAdsConfigUseCase(pushRepository, consent), scope, provider)

    /** One data store per file: the notification preferences are created once. */
    @Provides
    @Singleton
    fun notificationPreferences(@ApplicationContext context: Context): NotificationPreferences =
        NotificationPreferences(context, "notification_preferences")

    /** The notification settings: stored locally, sent to and fetched from the content server. */
    @Provides
    fun settingsRepository(
        @ApplicationContext context: Context,
        preferences: NotificationPreferences,
        api: ContentAppAPICoroutineStub,
        setDataAuthenticator: NetworkCallAuthenticator<SetNotificationDataResponse>,
        getAuthenticator: NetworkCallAuthenticator<GetNotificationResponse>,
        setPreferencesAuthenticator: NetworkCallAuthenticator<SetNotificationPreferencesResponse>,
        appContextBuilder: AppContextBuilder,
        daos: AppConfigurationDaos,
    ): SettingsRepository = NotificationsRepositoryImpl(
        preferences,
        SetNotificationDataUseCase(api, setDataAuthenticator, appContextBuilder),
        GetNotificationUseCase(api, getAuthenticator, appContextBuilder),
        daos,
        SetNotificationPreferencesUseCase(api, setPreferencesAuthenticator, appContextBuilder),
        context.getSystemService(NotificationManager::class.java)!!,
    )
}
