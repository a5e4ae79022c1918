package com.lanvora.content.di

import android.content.Context
import app.analytics9.FirebaseAnalyticsStrategy
import app.config3.ConfigHolder
import app.device.CalendarUtils
import app.device.ClockProvider
import app.device.DateFormatter
import app.device.DeviceInfo2
import app.feed.text.UriDecoder
import app.gamification.GamificationDao
import app.gamification2.GamificationRepository
import app.gamification5.GamificationLoader
import app.remoteconfig.ConfigValueReader
import badge.model.GamificationViewTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import onboarding.WelcomePrefs

/**
 * Bindings for the constructors of the screens' view models that hiltViewModel() creates (the
 * badges screen's), with the classes of the first commit that take their places.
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
}
