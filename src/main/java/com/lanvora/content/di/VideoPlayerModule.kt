package com.lanvora.content.di

import ads.playback.AdPlaybackController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Bindings for VideoPlayerViewModel's constructor: its player holder, and the dispatcher that it
 * loads the video on (the player itself is prepared on Main).
 */
@Module
@InstallIn(SingletonComponent::class)
object VideoPlayerModule {

    /** One player holder for each view model. */
    @Provides
    fun adPlaybackController(): AdPlaybackController = AdPlaybackController()

    @Provides
    fun loadDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
