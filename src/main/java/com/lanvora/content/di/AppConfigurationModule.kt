package com.lanvora.content.di

import app.appconfiguration.AppConfigurationDaos
import app.configuration.repository.AppConfigurationCacheRepositoryImpl
import app.datastore.AppPreferences
import app.playlist.VideoPlaylist
import data.remote.StringCache
import data.remote.SyncRepository
import data.remote.ThemeSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The classes over the stored app configuration (AppConfigurationDaos): the theme source (the
 * navigation bar configuration, synced when missing) and the video playlist.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppConfigurationModule {

    @Provides
    fun themeSource(syncRepository: SyncRepository, daos: AppConfigurationDaos): ThemeSource =
        AppConfigurationCacheRepositoryImpl(syncRepository, daos)

    @Provides
    fun stringCache(preferences: AppPreferences, daos: AppConfigurationDaos): StringCache =
        VideoPlaylist(preferences, daos)
}
