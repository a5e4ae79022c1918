package com.lanvora.content.di

import ad.components.AdsLoader
import app.analytics5.ErrorAnalytics
import app.content.mainactivity.ContentRepository
import app.content.mainactivity.ContentRepositoryImpl
import app.content.mainactivity.FeatureFlags
import app.content.mainactivity.FeatureFlagsImpl
import app.content.mainactivity.RemoteConfigRepository
import app.content.mainactivity.RemoteConfigRepositoryImpl
import app.remoteconfig.ConfigFetcher
import app.video.domain.GetVideoUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.remote.StringCache

/**
 * Bindings for the constructors of the view models that the screens create with hiltViewModel():
 * the classes of the first commit that take their parameters' places.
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
}
