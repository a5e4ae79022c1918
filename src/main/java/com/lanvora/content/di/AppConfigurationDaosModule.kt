package com.lanvora.content.di

import app.appconfiguration.AppConfigurationDaos
import app.database.ads.AdsConfigStore
import app.database.ads.AdsConfigurationDao
import app.database.ads.AdsItemStore
import app.database.ads.AdsKeyValuePairsStore
import app.database.ads.AdsRecordStore
import app.database.ads.AdsSessionStore
import app.database.ads.KeyValuePairDao
import app.database.ads.PreloadingAdsStore
import app.database.ads.PreloadingGoogleAdsDao
import app.database.ads.PreloadingSchedulesStore
import app.datastore2.DataStoreProvider
import app.navigation2.ArticleStore
import app.norvodor.DataStoreMigration
import app.notification8.FeedDataSource
import app.notification8.FeedItemStore
import app.notification8.PreferenceStore
import app.readconfig.ReadConfigurationRepository
import app.storyteller2.StorytellerSource
import app.watch2.ExpiryAction
import com.lanvora.lib.database.ContentAppDatabase
import core.contract.StateProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The DAOs of the app's configuration, gathered for the classes that take them all (the video
 * playlist's VideoPlaylist, for one); each DAO and the database come from the database's bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppConfigurationDaosModule {

    @Provides
    fun appConfigurationDaos(
        notificationChannelsDao: FeedDataSource,
        notificationGroupsDao: FeedItemStore,
        notificationStacksDao: PreferenceStore,
        videoConfigurationDao: DataStoreProvider,
        taboolaConfigurationDao: StateProvider,
        readConfigurationDao: ReadConfigurationRepository,
        watchConfigurationDao: ExpiryAction,
        adsConfigurationDao: AdsConfigurationDao,
        adsKeyValuePairsDao: KeyValuePairDao,
        preloadingGoogleAdsDao: PreloadingGoogleAdsDao,
        intermediaryAdConfigurationDao: AdsItemStore,
        interstitialAdConfigurationDao: AdsConfigStore,
        retractableBannerAdConfigurationDao: AdsSessionStore,
        garretixRetractableBannerAdConfigurationDao: PreloadingAdsStore,
        briefingRetractableBannerAdConfigurationDao: AdsKeyValuePairsStore,
        homeRetractableBannerAdConfigurationDao: AdsRecordStore,
        categoryRetractableBannerAdConfigurationDao: PreloadingSchedulesStore,
        navigationBarConfigurationDao: ArticleStore,
        plexConfigurationDao: DataStoreMigration,
        storytellerConfigurationDao: StorytellerSource,
        contentAppDatabase: ContentAppDatabase,
    ): AppConfigurationDaos = AppConfigurationDaos(
        notificationChannelsDao,
        notificationGroupsDao,
        notificationStacksDao,
        videoConfigurationDao,
        taboolaConfigurationDao,
        readConfigurationDao,
        watchConfigurationDao,
        adsConfigurationDao,
        adsKeyValuePairsDao,
        preloadingGoogleAdsDao,
        intermediaryAdConfigurationDao,
        interstitialAdConfigurationDao,
        retractableBannerAdConfigurationDao,
        garretixRetractableBannerAdConfigurationDao,
        briefingRetractableBannerAdConfigurationDao,
        homeRetractableBannerAdConfigurationDao,
        categoryRetractableBannerAdConfigurationDao,
        navigationBarConfigurationDao,
        plexConfigurationDao,
        storytellerConfigurationDao,
        contentAppDatabase,
    )
}
