package com.lanvora.content.di

import ad.components.AdComponentProviderImpl
import app.analytics11.NotificationAnalytics
import app.analytics9.FirebaseAnalyticsStrategy
import app.device.VersionUtils
import app.engagement.ArticleEngagementIconProvider
import app.engagement.GarretixEngagementIconProvider
import app.notifications2.AndroidVersionProvider
import app.onboarding2.EngagementFlowProvider
import app.onboarding2.EngagementRepositoryHolder
import app.onboarding2.OnboardingUseCases
import app.onboarding2.ShouldShowEngagementEvroNoOverlayUseCase
import app.onboarding2.ShouldShowNotificationDialogUseCase
import app.usecase.NotificationStatusUseCase
import data.remote.SearchSource
import app.remoteconfig.ConfigValueReader
import app.remoteconfig3.ConfigHolder
import app.remoteconfig3.GarretixConfigHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.remote.ShortcutSource
import data.remote.StatsSource
import events.CombinedAnalyticsStrategy
import garretix.view.GarretixAdCollector
import garretix.view.GarretixViewModel as GarretixAdsPreloader

/**
 * What the garretix and read-article screens' view models take beside the bindings the other
 * screens share: the garretix analytics, the garretix screen's ad collector, the two engagement
 * icon configs (read from the remote config) and the Android version provider; and what the notification
 * permission launcher's view model (which the watch screen composes) takes.
 */
@Module
@InstallIn(SingletonComponent::class)
object MainRoutesModule {

    @Provides
    fun notificationAnalytics(
        combinedStrategy: CombinedAnalyticsStrategy,
        firebaseStrategy: FirebaseAnalyticsStrategy,
    ): NotificationAnalytics = NotificationAnalytics(combinedStrategy, firebaseStrategy)

    /** A new collector for each view model: it gathers that screen's ad requests until cleared. */
    @Provides
    internal fun garretixAdsPreloader(adComponentProvider: AdComponentProviderImpl): GarretixAdsPreloader =
        GarretixAdCollector(adComponentProvider)

    @Provides
    fun garretixEngagementIcon(remoteConfig: ConfigValueReader): StatsSource =
        GarretixEngagementIconProvider(GarretixConfigHolder(remoteConfig))

    @Provides
    fun articleEngagementIcon(remoteConfig: ConfigValueReader): ShortcutSource =
        ArticleEngagementIconProvider(ConfigHolder(remoteConfig))

    @Provides
    internal fun androidVersionProvider(versionUtils: VersionUtils): AndroidVersionProvider =
        AndroidVersionProvider(versionUtils)

    @Provides
    fun engagementRepositoryHolder(engagementRepository: SearchSource): EngagementRepositoryHolder =
        EngagementRepositoryHolder(engagementRepository)

    @Provides
    fun shouldShowNotificationDialogUseCase(
        engagementFlowProvider: EngagementFlowProvider,
        evroNoOverlayUseCase: ShouldShowEngagementEvroNoOverlayUseCase,
        notificationStatusUseCase: NotificationStatusUseCase,
        engagementRepository: SearchSource,
        versionUtils: VersionUtils,
    ): ShouldShowNotificationDialogUseCase = ShouldShowNotificationDialogUseCase(
        engagementFlowProvider,
        evroNoOverlayUseCase,
        notificationStatusUseCase,
        engagementRepository,
        versionUtils,
    )

    @Provides
    fun onboardingUseCases(
        engagementFlowProvider: EngagementFlowProvider,
        notificationDialogUseCase: ShouldShowNotificationDialogUseCase,
    ): OnboardingUseCases = OnboardingUseCases(engagementFlowProvider, notificationDialogUseCase)
}
