package com.lanvora.content.di

import ad.frontend.dao.FrontendAdDao
import ads.nimbus.cache.ConfigurationSource
import android.content.Context
import androidx.room.Room
import app.account.db.AccountConfigDao
import app.account.db.AccountSectionDao
import app.account.db.AccountSwitchDao
import app.appconfiguration.AppConfigurationDaos
import app.briefing.BriefingsConfigurationDao
import app.briefing.BriefingsConfigurationSource
import app.entrypoint.dao.EntryPointDao
import app.feed.db.MinusOneFeedDao
import app.garretix.dao.GarretixTransactionDao
import app.navigation2.ArticleStore
import app.norvodor.DataStoreMigration
import app.readconfig.ReadConfigurationRepository
import app.storyteller2.StorytellerSource
import com.lanvora.lib.database.ContentAppDatabase
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import database.dao.modular.FeedStore
import javax.inject.Singleton

/**
 * The app's Room database (ContentAppDatabase, built by its ContentAppDatabase_Impl) and the DAOs
 * that the app's classes take, each from the database's accessor.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /** One database for the process, kept in ContentAppDatabase.instance like ToolbarDatabase's. */
    @Provides
    @Singleton
    fun contentAppDatabase(@ApplicationContext context: Context): ContentAppDatabase =
        synchronized(ContentAppDatabase.Companion) {
            ContentAppDatabase.instance
                ?: Room.databaseBuilder(context, ContentAppDatabase::class.java, "ContentAppDatabase")
                    .fallbackToDestructiveMigration(true)
                    .build()
                    .also { ContentAppDatabase.instance = it }
        }

    /** The analytics events database: the backend events that failed to send, kept for their recovery. */
    @Provides
    @Singleton
    fun eventsDatabase(@ApplicationContext context: Context): EventsDatabase =
        Room.databaseBuilder(context, EventsDatabase::class.java, "EventsDatabase")
            .fallbackToDestructiveMigration(true)
            .build()

    @Provides
    fun appConfigurationDaos(database: ContentAppDatabase): AppConfigurationDaos = AppConfigurationDaos(
        database.feedDataSource(),
        database.feedItemStore(),
        database.preferenceStore(),
        database.dataStoreProvider(),
        database.stateProvider(),
        database.readConfigurationDao(),
        database.expiryAction(),
        database.adsConfigurationDao(),
        database.keyValuePairDao(),
        database.preloadingGoogleAdsDao(),
        database.adsItemStore(),
        database.adsConfigStore(),
        database.adsSessionStore(),
        database.preloadingAdsStore(),
        database.adsKeyValuePairsStore(),
        database.adsRecordStore(),
        database.preloadingSchedulesStore(),
        database.articleStore(),
        database.dataStoreMigration(),
        database.storytellerSource(),
        database
    )

    @Provides
    fun articleStore(database: ContentAppDatabase): ArticleStore = database.articleStore()

    @Provides
    fun readConfigurationRepository(database: ContentAppDatabase): ReadConfigurationRepository =
        database.readConfigurationDao()

    @Provides
    fun feedStore(database: ContentAppDatabase): FeedStore = database.feedStore()

    @Provides
    fun storytellerSource(database: ContentAppDatabase): StorytellerSource = database.storytellerSource()

    @Provides
    fun entryPointDao(database: ContentAppDatabase): EntryPointDao = database.entryPointDao()

    @Provides
    fun frontendAdDao(database: ContentAppDatabase): FrontendAdDao = database.frontendAdDao()

    @Provides
    fun accountSwitchDao(database: ContentAppDatabase): AccountSwitchDao = database.accountSwitchDao()

    @Provides
    fun garretixTransactionDao(database: ContentAppDatabase): GarretixTransactionDao =
        database.garretixTransactionDao()

    @Provides
    fun briefingsConfigurationDao(database: ContentAppDatabase): BriefingsConfigurationDao =
        database.briefingsConfigurationDao()

    @Provides
    fun briefingsConfigurationSource(database: ContentAppDatabase): BriefingsConfigurationSource =
        database.briefingsConfigurationSource()

    @Provides
    fun dataStoreMigration(database: ContentAppDatabase): DataStoreMigration = database.dataStoreMigration()

    @Provides
    fun accountSectionDao(database: ContentAppDatabase): AccountSectionDao = database.accountSectionDao()

    @Provides
    fun accountConfigDao(database: ContentAppDatabase): AccountConfigDao = database.accountConfigDao()

    @Provides
    fun feedDao2(database: ContentAppDatabase): MinusOneFeedDao = database.feedDao2()

    @Provides
    fun configurationSource(database: ContentAppDatabase): ConfigurationSource = database.configurationSource()
}
