package com.lanvora.content.di

import app.appconfiguration.AppConfigurationDaos
import app.appinfo.AppContextBuilder
import app.datastore.AppPreferences
import app.device.DateFormatter
import app.device.DeviceInfo2
import app.feed7.VideoFeedFetcher
import app.videoads.VideoFeedAdMapper
import app.watch.data.AdConfigRepository
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetVideoFeedResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.remote.AdTrackerSource
import data.remote.TokenStore
import javax.inject.Singleton

/**
 * The watch screen's feed: AdConfigRepository as the TokenStore (one, so the fallback ids it binds
 * are kept), paging VideoFeedPagingSource over the content server's getVideoFeed (VideoFeedFetcher)
 * and mapping the items with VideoFeedAdMapper.
 */
@Module
@InstallIn(SingletonComponent::class)
object WatchFeedModule {

    @Provides
    fun videoFeedFetcher(
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetVideoFeedResponse>,
        appContextBuilder: AppContextBuilder,
    ): VideoFeedFetcher = VideoFeedFetcher(api, authenticator, appContextBuilder)

    @Provides
    fun videoFeedAdMapper(dateFormatter: DateFormatter, keyValuePairs: AdTrackerSource): VideoFeedAdMapper =
        VideoFeedAdMapper(dateFormatter, keyValuePairs)

    @Provides
    @Singleton
    fun watchFeedRepository(
        dataStore: AppPreferences,
        apiClient: VideoFeedFetcher,
        configSource: AppConfigurationDaos,
        mapper: VideoFeedAdMapper,
        clock: DeviceInfo2,
    ): TokenStore = AdConfigRepository(dataStore, apiClient, configSource, mapper, clock)
}
