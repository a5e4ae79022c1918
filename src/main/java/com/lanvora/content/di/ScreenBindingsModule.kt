package com.lanvora.content.di

import account.settings.viewmodel.SettingsNavigator
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.account.AccountRepositoryHolder
import app.account.MyDataRepositoryHolder
import app.analytics8.PrivacyPolicySnackbarTracker
import app.analytics9.FirebaseAnalyticsStrategy
import app.category.CategoryAnalyticsTracker
import app.config3.ConfigHolder
import app.device.CalendarUtils
import app.device.ClockProvider
import app.device.DateFormatter
import app.device.DeviceInfo2
import app.device.VersionUtils
import app.entrypoints2.AnalyticsHolder
import app.feed.text.UriDecoder
import app.gamification.GamificationDao
import app.gamification2.GamificationRepository
import app.gamification5.GamificationLoader
import app.navigation4.PlexAnalyticsTracker
import app.norvodor.DataStoreMigration
import app.notifications2.NotificationSyncUseCase
import app.onboarding.tracking.AnalyticsOnboardingTracker
import app.plex.PlexDeeplinkProvider
import app.remote.RemoteStorageHolder
import app.remoteconfig.ConfigValueReader
import app.storyteller8.StorytellerVideoFeedConfig
import app.ui.compose.ObstructionStoreImpl
import badge.model.GamificationViewTracker
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.ArticleCache
import data.remote.ConfigStore
import data.remote.LocaleProvider
import data.remote.SettingsRepository
import data.remote.StorytellerSource
import events.CombinedAnalyticsStrategy
import javax.inject.Singleton
import onboarding.WelcomePrefs
import privacy.ConsentManager
import settings.analytics.SettingsAnalytics
import storyteller.data.StorytellerRepositoryImpl

/**
 * Bindings for the constructors of the screens' view models that hiltViewModel() creates, with the
 * app's classes that take their places: the badges', the storyteller's, the category's and the entry
 * points' screens', the account settings', my data and additional information screens' (with
 * AccountModule), and the Plex screen's.
 */
@Module
@InstallIn(SingletonComponent::class)
object ScreenBindingsModule {

    @Provides
    fun configHolder(uriDecoder: UriDecoder): ConfigHolder = ConfigHolder(uriDecoder)

    @Provides
    fun clockProvider(deviceInfo: DeviceInfo2): ClockProvider = ClockProvider(deviceInfo)

    @Provides
    fun calendarUtils(): CalendarUtils = CalendarUtils()

    @Provides
    fun dateFormatter(@ApplicationContext context: Context, calendarUtils: CalendarUtils): DateFormatter =
        DateFormatter(context, calendarUtils)

    @Provides
    fun gamificationLoader(remoteStorage: ConfigValueReader): GamificationLoader = GamificationLoader(remoteStorage)

    /** The gamification flags (the welcome sheet seen) in their own data store; one instance for its file. */
    @Provides
    @Singleton
    fun welcomePrefs(@ApplicationContext context: Context): WelcomePrefs = WelcomePrefs(context, "gamification_data_source")

    @Provides
    @Singleton
    fun gamificationRepository(
        clockProvider: ClockProvider,
        dao: GamificationDao,
        gamificationLoader: GamificationLoader,
        welcomePrefs: WelcomePrefs,
    ): GamificationRepository = GamificationRepository(clockProvider, dao, gamificationLoader, welcomePrefs)

    @Provides
    fun gamificationViewTracker(
        analytics: FirebaseAnalyticsStrategy,
        badgeRepository: GamificationRepository,
    ): GamificationViewTracker = GamificationViewTracker(analytics, badgeRepository)

    @Provides
    fun obstructionStore(): ObstructionStoreImpl = ObstructionStoreImpl()

    @Provides
    fun privacyPolicySnackbarTracker(
        analytics: FirebaseAnalyticsStrategy,
        consentManager: ConsentManager,
    ): PrivacyPolicySnackbarTracker = PrivacyPolicySnackbarTracker(analytics, consentManager)

    @Provides
    fun plexAnalyticsTracker(
        combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
        deviceInfo: DeviceInfo2,
        analytics: FirebaseAnalyticsStrategy,
        privacyTracker: PrivacyPolicySnackbarTracker,
    ): PlexAnalyticsTracker = PlexAnalyticsTracker(combinedAnalyticsStrategy, deviceInfo, analytics, privacyTracker)

    @Provides
    fun storytellerAnalytics(
        combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
        deviceInfo: DeviceInfo2,
        analytics: FirebaseAnalyticsStrategy,
        privacyTracker: PrivacyPolicySnackbarTracker,
    ): StorytellerVideoFeedConfig = StorytellerVideoFeedConfig(combinedAnalyticsStrategy, deviceInfo, analytics, privacyTracker)

    @Provides
    fun onboardingTracker(analytics: FirebaseAnalyticsStrategy): AnalyticsOnboardingTracker =
        AnalyticsOnboardingTracker(analytics, VersionUtils())

    /** The Plex deeplinks: the supported ones from the remote config, the current one from the NorvoDor store. */
    @Provides
    fun plexLocaleProvider(norvoDorDao: DataStoreMigration, remoteStorage: ConfigValueReader): LocaleProvider =
        PlexDeeplinkProvider(norvoDorDao, RemoteStorageHolder(remoteStorage))

    @Provides
    fun storytellerSource(dao: app.storyteller2.StorytellerSource): StorytellerSource = StorytellerRepositoryImpl(dao)

    @Provides
    fun categoryAnalyticsTracker(
        combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
        deviceInfo: DeviceInfo2,
        analytics: FirebaseAnalyticsStrategy,
        privacyTracker: PrivacyPolicySnackbarTracker,
    ): CategoryAnalyticsTracker = CategoryAnalyticsTracker(combinedAnalyticsStrategy, deviceInfo, analytics, privacyTracker)

    @Provides
    fun entryPointsAnalytics(analytics: FirebaseAnalyticsStrategy): AnalyticsHolder = AnalyticsHolder(analytics)

    @Provides
    fun accountRepositoryHolder(accountRepository: ArticleCache): AccountRepositoryHolder = AccountRepositoryHolder(accountRepository)

    @Provides
    fun notificationSyncUseCase(notificationRepository: SettingsRepository): NotificationSyncUseCase =
        NotificationSyncUseCase(notificationRepository)

    @Provides
    fun settingsNavigator(analytics: FirebaseAnalyticsStrategy): SettingsNavigator = SettingsNavigator(analytics)

    @Provides
    fun notificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Provides
    fun myDataRepositoryHolder(myDataRepository: ConfigStore): MyDataRepositoryHolder = MyDataRepositoryHolder(myDataRepository)

    @Provides
    fun settingsAnalytics(analytics: FirebaseAnalyticsStrategy): SettingsAnalytics = SettingsAnalytics(analytics)

    @Provides
    fun gson(): Gson = Gson()
}
