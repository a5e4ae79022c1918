package com.lanvora.content.di

import analytics.model.AnalyticsTracker
import android.content.Context
import app.analytics9.FirebaseAnalyticsStrategy
import app.articleimage.ImageLoader
import app.articleimage.ImageRepository
import app.context.ContextHolder
import app.device.CalendarUtils
import app.device.DeviceInfo2
import app.device.StringResolver
import app.feed.db.MinusOneFeedDao
import app.minusone2.MaxDelayUseCase
import app.minusone4.MinusOneInactivityChecker
import app.network4.MinusOneFeedFetcher
import app.remote.RemoteStorageHolder
import app.remoteconfig.ConfigValueReader
import com.bumptech.glide.Glide
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import minusone.data.MinusOneFeedRepository
import minusone.feed.MinusOneFeedRefresher
import work.refresh.RefreshPreferences
import work.refresh.RefreshResultStore

/**
 * What the minus-one feed's periodic refresh (PeriodicMinusOneFeedRefreshWorker, made by
 * startup.DailyWorkerFactory) takes: the feed's repository, its events tracker and the inactivity
 * check that decides whether the refresh runs.
 */
@Module
@InstallIn(SingletonComponent::class)
object MinusOneFeedModule {

    @Provides
    @Singleton
    fun minusOneRefreshResultStore(@ApplicationContext context: Context): RefreshResultStore =
        RefreshResultStore(context, "minus_one_refresh_result")

    @Provides
    fun minusOneEventsTracker(analytics: FirebaseAnalyticsStrategy): AnalyticsTracker = AnalyticsTracker(analytics)

    @Provides
    fun maxDelayUseCase(refreshPreferences: RefreshPreferences, calendarUtils: CalendarUtils): MaxDelayUseCase =
        MaxDelayUseCase(refreshPreferences, calendarUtils)

    @Provides
    fun minusOneFeedRefresher(minusOneFeedDao: MinusOneFeedDao): MinusOneFeedRefresher = MinusOneFeedRefresher(minusOneFeedDao)

    @Provides
    @Singleton
    fun minusOneImageLoader(@ApplicationContext context: Context, deviceInfo: DeviceInfo2): ImageLoader =
        ImageLoader(context, deviceInfo, Glide.with(context))

    @Provides
    @Singleton
    fun minusOneImageRepository(imageLoader: ImageLoader): ImageRepository = ImageRepository(imageLoader)

    @Provides
    @Singleton
    fun minusOneFeedRepository(
        @ApplicationContext context: Context,
        refreshPreferences: RefreshPreferences,
        refreshResultStore: RefreshResultStore,
        feedFetcher: MinusOneFeedFetcher,
        feedRefresher: MinusOneFeedRefresher,
        imageLoader: ImageLoader,
        analytics: AnalyticsTracker,
        stringResolver: StringResolver,
        maxDelayUseCase: MaxDelayUseCase,
        imageRepository: ImageRepository,
    ): MinusOneFeedRepository = MinusOneFeedRepository(
        refreshPreferences,
        refreshResultStore,
        ContextHolder(context),
        feedFetcher,
        feedRefresher,
        imageLoader,
        analytics,
        stringResolver,
        maxDelayUseCase,
        imageRepository,
    )

    @Provides
    fun minusOneInactivityChecker(
        remoteConfig: ConfigValueReader,
        maxDelayUseCase: MaxDelayUseCase,
        calendarUtils: CalendarUtils,
        feedRefresher: MinusOneFeedRefresher,
    ): MinusOneInactivityChecker =
        MinusOneInactivityChecker(RemoteStorageHolder(remoteConfig), maxDelayUseCase, calendarUtils, feedRefresher)
}
