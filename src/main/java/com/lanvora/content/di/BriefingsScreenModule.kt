package com.lanvora.content.di

import ad.components.AdComponentProviderImpl
import ad.tracker.AdHolder
import adconfig.BriefingsAdConfigHolder
import adpreload.BriefingsAdsPreloader
import app.briefing.ads.BackgroundAdsScheduler
import app.briefing.typetokens.RemoteSyncStore
import app.briefings.BriefingsAnalytics
import app.briefings4.BriefingsOnboardingRepository
import app.briefings4.FailureThresholdChecker
import app.briefings5.AppPreferenceStore
import app.device.ClockProvider
import app.observe.WorkManagerHolder
import app.remoteconfig.ConfigValueReader
import androidx.work.WorkManager
import briefings.ads.BriefingsBannerProvider
import briefings.ads.BriefingsForegroundAdsLoaderImpl
import briefings.ads.FailedAdItemsCollector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.remote.BundleSource
import data.remote.FeedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * What the briefings screen's view model (com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel)
 * takes beyond the bindings of the other modules: built as BriefingsReceiverModule and ViewModelBindingsModule build them.
 */
@Module
@InstallIn(SingletonComponent::class)
object BriefingsScreenModule {

    /** The briefings' background refresh work (the screen's refresh controller and its lifecycle's tracer). */
    @Provides
    fun briefingsAnalytics(workManager: WorkManager): BriefingsAnalytics = BriefingsAnalytics(WorkManagerHolder(workManager))

    /** The screen's retractable banner: its view updates on the main thread, its loads on the app scope. */
    @Provides
    fun briefingsBannerProvider(
        appScope: CoroutineScope,
        adsConfigurationRepository: FeedRepository,
        failedAdItemsCollector: FailedAdItemsCollector,
    ): BriefingsBannerProvider = BriefingsBannerProvider(MainScope(), appScope, adsConfigurationRepository, AdHolder(), failedAdItemsCollector)

    /** The briefings enabled repository: its settings tooltip count against the popup's max display count. */
    @Provides
    fun briefingsTooltipRepository(entryPoints: BundleSource, preferences: AppPreferenceStore): FailureThresholdChecker =
        FailureThresholdChecker(entryPoints, preferences)

    @Provides
    fun briefingsOnboardingRepository(
        remoteConfig: ConfigValueReader,
        preferences: AppPreferenceStore,
        clock: ClockProvider,
    ): BriefingsOnboardingRepository = BriefingsOnboardingRepository(RemoteSyncStore(remoteConfig), preferences, clock)

    /** The foreground ads loader: the ads of the briefing's feed, on the app scope, with the configs kept in the holder. */
    @Provides
    fun briefingsAdsPreloader(
        store: AdComponentProviderImpl,
        scheduler: BackgroundAdsScheduler,
        failedAdItemsCollector: FailedAdItemsCollector,
        scope: CoroutineScope,
        holder: BriefingsAdConfigHolder,
    ): BriefingsAdsPreloader = BriefingsForegroundAdsLoaderImpl(store, scheduler, failedAdItemsCollector, scope, holder)
}
