package com.lanvora.content.di

import android.content.Context
import app.datastore.AppPreferences
import app.device.VersionUtils
import app.domain.session.SessionCleaner
import app.evrono.EvroNoRepository
import app.notifications2.NotificationStatusUseCase
import app.notifications2.ShouldShowTelvaRixUseCase
import app.onboarding2.EngagementFlowProvider
import app.onboarding2.GetEvroNoConfigurationUseCase
import app.onboarding2.OnboardingStateProvider
import app.onboarding2.ShouldShowEngagementEvroNoOverlayUseCase
import app.privacy2.GetPrivacyPolicySnackbarConfigurationUseCase
import app.remoteconfig.ConfigValueReader
import app.remoteconfig3.NotificationsSheetConfig
import app.remoteconfig3.RemoteConfigSource
import app.settings5.FeatureFlagSource
import app.usecase.ReadConfigurationUseCase
import content.api.ContentSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.AdsSessionProvider
import data.remote.ContentFlowSource
import data.remote.HistoryRepository
import data.remote.SearchSource
import data.remote.SettingsRepository
import data.remote.ShareSource
import data.remote.TopicSource
import images.ActionsCallback
import javax.inject.Singleton
import privacy.ConsentManager

/**
 * Bindings for the use cases that the screens' view models take: the privacy policy snackbar's
 * configuration, the Stay Informed (EvroNo) overlay's configuration, the read configuration and the
 * notifications prompt check, with what they need.
 */
@Module
@InstallIn(SingletonComponent::class)
object PrivacySnackbarModule {

    @Provides
    fun engagementRemoteConfig(remoteConfig: ConfigValueReader): NotificationsSheetConfig =
        NotificationsSheetConfig(RemoteConfigSource(remoteConfig), RemoteConfigSource(remoteConfig))

    @Provides
    @Singleton
    fun engagementRepository(
        preferences: AppPreferences,
        remoteConfig: NotificationsSheetConfig,
        @ApplicationContext context: Context,
    ): SearchSource = EvroNoRepository(preferences, remoteConfig, ActionsCallback(context))

    @Provides
    fun engagementFlowProvider(engagementRepository: SearchSource): EngagementFlowProvider =
        EngagementFlowProvider(engagementRepository)

    @Provides
    fun onboardingRepository(preferences: AppPreferences): ContentFlowSource = FeatureFlagSource(preferences)

    @Provides
    fun shouldShowEngagementEvroNoOverlayUseCase(
        engagementFlowProvider: EngagementFlowProvider,
        onboardingRepository: ContentFlowSource,
        engagementRepository: SearchSource,
    ): ShouldShowEngagementEvroNoOverlayUseCase =
        ShouldShowEngagementEvroNoOverlayUseCase(
            engagementFlowProvider,
            OnboardingStateProvider(onboardingRepository),
            engagementRepository,
        )

    @Provides
    fun getEvroNoConfigurationUseCase(
        engagementFlowProvider: EngagementFlowProvider,
        shouldShowEngagementEvroNoOverlayUseCase: ShouldShowEngagementEvroNoOverlayUseCase,
    ): GetEvroNoConfigurationUseCase =
        GetEvroNoConfigurationUseCase(engagementFlowProvider, shouldShowEngagementEvroNoOverlayUseCase)

    @Provides
    fun readConfigurationUseCase(readConfigurationRepository: AdsSessionProvider): ReadConfigurationUseCase =
        ReadConfigurationUseCase(readConfigurationRepository)

    @Provides
    fun getPrivacyPolicySnackbarConfigurationUseCase(
        cacheSessionRepository: TopicSource,
        readConfigurationUseCase: ReadConfigurationUseCase,
        cmp: ConsentManager,
        engagementFlowProvider: EngagementFlowProvider,
    ): GetPrivacyPolicySnackbarConfigurationUseCase =
        GetPrivacyPolicySnackbarConfigurationUseCase(
            cacheSessionRepository,
            readConfigurationUseCase,
            cmp,
            engagementFlowProvider,
        )

    @Provides
    fun sessionCleaner(
        userSessionRepository: HistoryRepository,
        cacheSessionRepository: TopicSource,
        inAppSurvey: ContentSource,
        cookiesRepository: ShareSource,
    ): SessionCleaner = SessionCleaner(userSessionRepository, cacheSessionRepository, inAppSurvey, cookiesRepository)

    @Provides
    internal fun shouldShowTelvaRixUseCase(
        notificationRepository: SettingsRepository,
        promptRepository: SessionCleaner,
        readConfigRepository: AdsSessionProvider,
    ): ShouldShowTelvaRixUseCase =
        ShouldShowTelvaRixUseCase(
            VersionUtils(),
            NotificationStatusUseCase(notificationRepository),
            promptRepository,
            readConfigRepository,
        )
}
