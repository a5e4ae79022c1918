package com.lanvora.content.di

import ad.components.AdsLoader
import ad.components.BottomBannerProvider
import ad.tracker.AdHolder
import ad.tracker.DefaultAdEvents
import ad.tracker.FeedAdCache
import app.ads.AdParentTracker
import app.ads.fallback.AdRequestManager
import app.ads.repository.AdsKeyValuePairsRepositoryImpl
import android.content.Context
import app.analytics8.PrivacyPolicySnackbarTracker
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics5.ErrorAnalytics
import app.content.mainactivity.ContentRepository
import app.content.mainactivity.ContentRepositoryImpl
import app.content.mainactivity.FeatureFlags
import app.content.mainactivity.FeatureFlagsImpl
import app.content.mainactivity.RemoteConfigRepository
import app.content.mainactivity.RemoteConfigRepositoryImpl
import app.device.DeviceInfo2
import app.gamification2.GamificationRepository
import app.gamification3.GamificationUseCase
import app.read.viewmodel.ReadAnalyticsEvents
import app.read.viewmodel.ReadLoadingTraceHolder
import app.remoteconfig.ConfigFetcher
import app.appconfiguration.AppConfigurationDaos
import app.appinfo.AppContextBuilder
import app.device.ClockProvider
import app.remote.RemoteStorageHolder
import app.remoteconfig.ConfigValueReader
import app.verticalvideo.VerticalVideoAnalytics
import app.verticalvideo4.VideoWebViewFetcher
import app.webview3.WebViewSessionStore
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetVideoWebViewResponse
import app.video.domain.GetVideoUseCase
import app.watch.viewmodel.VideoFeedAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.AdTrackerSource
import data.remote.AnalyticsSource
import data.remote.FeedRepository
import data.remote.StringCache
import events.CombinedAnalyticsStrategy
import kotlinx.coroutines.CoroutineScope
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import verticalvideo.VideoWebViewSource
import verticalvideo.WebViewSessionCache

/**
 * Bindings for the constructors of the view models that the screens create with hiltViewModel():
 * the app's classes that take their parameters' places (among them the read, watch and
 * category feeds' ads configuration, bottom banner, ad caches and analytics).
 */
@Module
@InstallIn(SingletonComponent::class)
object ViewModelBindingsModule {

    /** The video player's video, next and previous ids, from the watch feed's playlist. */
    @Provides
    fun getVideoUseCase(videoRepository: StringCache): GetVideoUseCase = GetVideoUseCase(videoRepository)

    @Provides
    fun remoteConfigRepository(configFetcher: ConfigFetcher): RemoteConfigRepository =
        RemoteConfigRepositoryImpl(configFetcher)

    @Provides
    fun featureFlags(errorAnalytics: ErrorAnalytics): FeatureFlags = FeatureFlagsImpl(errorAnalytics)

    @Provides
    fun contentRepository(adsLoader: AdsLoader): ContentRepository = ContentRepositoryImpl(adsLoader)

    /** The stored ads configuration the read, watch and category feeds and their bottom banner read. */
    @Provides
    fun feedRepository(daos: AppConfigurationDaos, keyValuePairs: AdTrackerSource): FeedRepository =
        AdsKeyValuePairsRepositoryImpl(daos, keyValuePairs)

    /** The feeds' bottom banner: its work on the app scope, its view updates on the main thread. */
    @Provides
    fun bottomBannerProvider(appScope: CoroutineScope, adsConfigurationRepository: FeedRepository): BottomBannerProvider =
        BottomBannerProvider(appScope, MainScope(), adsConfigurationRepository, AdHolder())

    @Provides
    fun feedAdCache(): FeedAdCache = FeedAdCache()

    @Provides
    fun defaultAdEvents(): DefaultAdEvents = DefaultAdEvents()

    @Provides
    fun gamificationUseCase(repository: GamificationRepository): GamificationUseCase = GamificationUseCase(repository)

    @Provides
    fun readAnalyticsEvents(
        combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
        deviceInfo: DeviceInfo2,
        analytics: FirebaseAnalyticsStrategy,
        privacyTracker: PrivacyPolicySnackbarTracker,
    ): ReadAnalyticsEvents = ReadAnalyticsEvents(combinedAnalyticsStrategy, deviceInfo, analytics, privacyTracker)

    @Provides
    fun readLoadingTraceHolder(): ReadLoadingTraceHolder = ReadLoadingTraceHolder()

    @Provides
    fun videoFeedAnalytics(
        combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
        deviceInfo: DeviceInfo2,
        analytics: FirebaseAnalyticsStrategy,
        privacyTracker: PrivacyPolicySnackbarTracker,
    ): VideoFeedAnalytics = VideoFeedAnalytics(combinedAnalyticsStrategy, deviceInfo, analytics, privacyTracker)

    @Provides
    fun adRequestManager(): AdRequestManager = AdRequestManager()

    @Provides
    fun adParentTracker(): AdParentTracker = AdParentTracker()

    @Provides
    fun verticalVideoAnalytics(
        combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
        deviceInfo: DeviceInfo2,
        analytics: FirebaseAnalyticsStrategy,
        privacyTracker: PrivacyPolicySnackbarTracker,
    ): VerticalVideoAnalytics = VerticalVideoAnalytics(combinedAnalyticsStrategy, deviceInfo, analytics, privacyTracker)

    /** The web view session id and its time, in their own data store; one instance for its file. */
    @Provides
    @Singleton
    fun webViewSessionStore(@ApplicationContext context: Context): WebViewSessionStore =
        WebViewSessionStore(context, "webview_session_data_source")

    /** The vertical video screen's web view URL, from the content server, with the cached session. */
    @Provides
    fun verticalVideoSource(
        remoteConfig: ConfigValueReader,
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetVideoWebViewResponse>,
        appContextBuilder: AppContextBuilder,
        sessionStore: WebViewSessionStore,
        clock: ClockProvider,
    ): AnalyticsSource = VideoWebViewSource(
        RemoteStorageHolder(remoteConfig),
        VideoWebViewFetcher(api, authenticator, appContextBuilder),
        WebViewSessionCache(sessionStore, clock),
    )
}
