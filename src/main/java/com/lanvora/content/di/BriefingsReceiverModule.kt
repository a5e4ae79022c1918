package com.lanvora.content.di

import ads.policy.ExtendedAdDecisionSource
import ads.policy.OpportunityTracker
import ads.policy.SessionIdProvider
import android.app.KeyguardManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.PowerManager
import androidx.work.WorkManager
import app.analytics9.FirebaseAnalyticsStrategy
import app.briefing.BriefingsConfigurationSource
import app.briefing.fullscreen.BriefingsDependencies
import app.briefing.fullscreen.FullScreenValidatorStrategy
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefing.typetokens.RemoteSyncStore
import app.briefing.validator.BriefingPendingStateHolder
import app.briefing.validator.CommonFullScreenShouldShow
import app.briefing.validator.FullScreenCounterShouldShow
import app.briefing.validator.FullScreenWindowShouldShow
import app.briefings.BriefingsAnalytics
import app.briefings.data.CacheRepository
import app.briefings.launcher.BriefingCache
import app.briefings.launcher.FullScreenBriefingHandlerImpl
import app.briefings.launcher.LocalFullScreenBriefingLauncher
import app.briefings.launcher.ScreenStateChecker
import app.briefings.launcher.ScreenStateEventHandler
import app.briefings4.BriefingsOnboardingErrorStore
import app.briefings4.BriefingsOnboardingReminderStore
import app.briefings4.BriefingsOnboardingRepository
import app.briefings4.BriefingsRepositoryImpl
import app.briefings4.BriefingsValidationRepositoryImpl
import app.briefings4.FailureThresholdChecker
import app.briefings5.AppPreferenceStore
import app.briefings6.BriefingsRepositoryHolder
import app.briefings8.MobileServicesFullScreenBriefingLauncher
import app.callbacks2.ScreenActions
import app.device.ClockProvider
import app.device.DeviceInfo2
import app.notification9.TimedItem
import app.notification9.TypedItem
import app.misc.placeholder.PlaceholderSource
import app.observe.WorkManagerHolder
import app.remoteconfig.ConfigValueReader
import app.remoteconfig3.ConfigHolder
import dagger.Module
import wakeup.LaunchIntentFactory
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.BundleSource
import data.remote.CategorySource
import data.remote.ModelRepository
import data.remote.PreferencesSource
import data.remote.TopicSource
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * What the screen actions' receiver (app.receivers.BriefingsReceiver, filled through
 * app.receivers.ReceiverInjector) takes: the repeated-action check, the briefing traces, and the
 * screen state handler with the full-screen briefing's validators and launcher.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object BriefingsReceiverModule {

    @Provides
    @Singleton
    fun briefingCache(clock: ClockProvider): BriefingCache = BriefingCache(clock)

    @Provides
    @Singleton
    fun briefingsTraces(): BriefingsRepositoryHolder = BriefingsRepositoryHolder()

    /** Shared by the screen state handler (user present clears it) and the common validator (reads it). */
    @Provides
    @Singleton
    fun briefingPendingStateHolder(clock: ClockProvider, settings: ModelRepository): BriefingPendingStateHolder =
        BriefingPendingStateHolder(clock, settings)

    @Provides
    fun fullScreenValidatorStrategy(settings: ModelRepository): TimedItem = FullScreenValidatorStrategy(settings)

    /** The briefings' validation state over their counters, onboarding, time windows and launcher. */
    @Provides
    fun briefingsValidationRepository(
        entryPointsActivationStrategy: ScreenActions,
        cacheSessionRepository: TopicSource,
        settings: ModelRepository,
        preferences: AppPreferenceStore,
        clock: ClockProvider,
        entryPoints: BundleSource,
        viewsCount: BriefingsConfigurationSource,
        launcherStrategy: TypedItem,
        remoteConfig: ConfigValueReader,
    ): PreferencesSource = BriefingsValidationRepositoryImpl(
        entryPointsActivationStrategy,
        cacheSessionRepository,
        settings,
        BriefingsOnboardingRepository(RemoteSyncStore(remoteConfig), preferences, clock),
        clock,
        FailureThresholdChecker(entryPoints, preferences),
        CacheRepository(viewsCount),
        launcherStrategy,
        BriefingsRepositoryImpl(preferences, settings, ConfigHolder(remoteConfig)),
        BriefingsOnboardingReminderStore(preferences),
    )

    @Provides
    fun commonFullScreenShouldShow(
        @ApplicationContext context: Context,
        validationRepository: PreferencesSource,
        analytics: FirebaseAnalyticsStrategy,
        launcherStrategy: TypedItem,
        deviceInfo: DeviceInfo2,
        pendingStateHolder: BriefingPendingStateHolder,
    ): CommonFullScreenShouldShow = CommonFullScreenShouldShow(
        validationRepository,
        ScreenStateChecker(
            context.getSystemService(KeyguardManager::class.java)!!,
            context.getSystemService(PowerManager::class.java)!!,
            context.getSystemService(DisplayManager::class.java)!!,
        ),
        OpportunityTracker(analytics, launcherStrategy),
        deviceInfo,
        pendingStateHolder,
    )

    /** The full-screen validator the configuration names: every Nth screen-off, or a time window. */
    @Provides
    fun fullScreenValidator(
        validatorStrategy: TimedItem,
        analytics: FirebaseAnalyticsStrategy,
        launcherStrategy: TypedItem,
        settings: ModelRepository,
        validationRepository: PreferencesSource,
        commonShouldShow: CommonFullScreenShouldShow,
    ): ExtendedAdDecisionSource = when (validatorStrategy.type) {
        TimedItem.TimingType.SCREEN_OFF_COUNTER -> FullScreenCounterShouldShow(
            OpportunityTracker(analytics, launcherStrategy), settings, validationRepository, commonShouldShow,
        )
        TimedItem.TimingType.TIME_WINDOW -> FullScreenWindowShouldShow(
            OpportunityTracker(analytics, launcherStrategy), validationRepository, commonShouldShow,
        )
    }

    @Provides
    fun fullScreenBriefingHandler(
        @ApplicationContext context: Context,
        validator: Provider<ExtendedAdDecisionSource>,
        preferences: AppPreferenceStore,
        clock: ClockProvider,
        settings: ModelRepository,
        scope: CoroutineScope,
        launchIntents: LaunchIntentFactory,
        launcherStrategy: TypedItem,
        analytics: FirebaseAnalyticsStrategy,
        validatorStrategy: TimedItem,
        validationRepository: PreferencesSource,
        mobileServicesFailures: CategorySource,
    ): FullScreenBriefingHandlerImpl = FullScreenBriefingHandlerImpl(
        validator,
        // The launcher strategy picks the launcher, as the validator strategy picks the validator.
        when (launcherStrategy.type) {
            TypedItem.DisplayType.MOBILE_SERVICES_FULL_SCREEN -> MobileServicesFullScreenBriefingLauncher(
                BriefingInterstitialAnalytics(SessionIdProvider(), analytics, settings, validatorStrategy, validationRepository, clock),
                context,
                launchIntents,
                PlaceholderSource(),
                mobileServicesFailures,
            )
            else -> LocalFullScreenBriefingLauncher(
                launchIntents,
                context,
                BriefingsOnboardingErrorStore(preferences, clock),
            )
        },
        scope,
        BriefingsDependencies(context, settings),
    )

    @Provides
    fun screenStateEventHandler(
        analytics: FirebaseAnalyticsStrategy,
        settings: ModelRepository,
        validatorStrategy: TimedItem,
        validationRepository: PreferencesSource,
        clock: ClockProvider,
        launcher: FullScreenBriefingHandlerImpl,
        pendingStateHolder: BriefingPendingStateHolder,
        workManager: WorkManager,
        scope: CoroutineScope,
    ): ScreenStateEventHandler = ScreenStateEventHandler(
        BriefingInterstitialAnalytics(SessionIdProvider(), analytics, settings, validatorStrategy, validationRepository, clock),
        launcher,
        pendingStateHolder,
        BriefingsAnalytics(WorkManagerHolder(workManager)),
        scope,
    )
}
