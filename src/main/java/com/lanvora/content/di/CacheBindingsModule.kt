package com.lanvora.content.di

import account.AccountConfigurationUseCase
import accountmapper.AccountMapperHolder
import accountmapper.ConsentActionsMapper
import accountmapper.ConsentEntityMapper
import accountmapper.ProtoActionMapper
import ads.nimbus.cache.ConfigurationSource
import android.content.Context
import app.account.db.AccountConfigDao
import app.account.db.AccountSwitchDao
import app.account2.AccountDaos
import app.account2.MyDataOnlyDaoHolder
import app.appconfiguration.AppConfigurationDaos
import app.appinfo.AppContextBuilder
import app.categories2.GetCategoriesUseCase
import app.cache.DefaultCacheHandler
import app.cache2.AppCacheRepository
import app.db.holder.DatabaseHolder
import app.device.AppSession
import app.device.DeviceInfo2
import app.entrypoint.dao.EntryPointDao
import app.entrypoints3.EntryPointsConfigHolder
import app.holder2.ProviderHolder
import app.network.AppConfigFetcher
import app.network3.EntryPointsConfigFetcher
import app.remoteconfig.ConfigValueReader
import app.remoteconfig3.RemoteConfigSource
import app.selection.CacheEntryPointsSelectionDataSource
import auth.NetworkCallAuthenticator
import categories.data.CategoriesRepositoryImpl
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse
import com.lanvora.contentapp.proto.GetCategoriesResponse
import com.lanvora.lib.database.ContentAppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.account.AccountRepositoryImpl
import data.remote.AdsSessionProvider
import data.remote.ArticleCache
import data.remote.BundleSource
import data.remote.LinkResolver
import entrypoints.EntryPointsRepository
import javax.inject.Singleton
import privacy.ConsentManager
import readconfig.ReadEngagementSheetConfigProvider

/**
 * The cache handler (AppCache) and the repositories that serve their resources through it.
 */
@Module
@InstallIn(SingletonComponent::class)
object CacheBindingsModule {

    @Provides
    @Singleton
    fun appCacheRepository(configurationSource: ConfigurationSource, deviceInfo: DeviceInfo2): AppCacheRepository =
        AppCacheRepository(configurationSource, deviceInfo)

    @Provides
    @Singleton
    fun defaultCacheHandler(
        configurationSource: ConfigurationSource,
        appCacheRepository: AppCacheRepository,
        deviceInfo: DeviceInfo2,
        database: ContentAppDatabase,
    ): DefaultCacheHandler = DefaultCacheHandler(configurationSource, appCacheRepository, deviceInfo, DatabaseHolder(database))

    @Provides
    @Singleton
    fun entryPointsRepository(
        entryPointDao: EntryPointDao,
        @ApplicationContext context: Context,
        fetcher: EntryPointsConfigFetcher,
        cacheHandler: DefaultCacheHandler,
    ): BundleSource = EntryPointsRepository(
        EntryPointsConfigHolder(entryPointDao),
        CacheEntryPointsSelectionDataSource(context),
        fetcher,
        cacheHandler,
    )

    @Provides
    @Singleton
    fun accountRepository(
        accountSwitchDao: AccountSwitchDao,
        accountConfigDao: AccountConfigDao,
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetAccountConfigurationResponse>,
        appContextBuilder: AppContextBuilder,
        consentManager: ConsentManager,
        appSession: AppSession,
        cacheHandler: DefaultCacheHandler,
    ): ArticleCache = AccountRepositoryImpl(
        AccountDaos(accountSwitchDao, accountConfigDao),
        MyDataOnlyDaoHolder(accountConfigDao),
        AccountConfigurationUseCase(api, authenticator, appContextBuilder),
        ProtoActionMapper(),
        ConsentActionsMapper(consentManager),
        AccountMapperHolder(),
        ConsentEntityMapper(),
        ProviderHolder(appSession),
        cacheHandler,
    )

    @Provides
    @Singleton
    fun categoriesRepository(
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetCategoriesResponse>,
        appContextBuilder: AppContextBuilder,
        database: ContentAppDatabase,
        cacheHandler: DefaultCacheHandler,
    ): LinkResolver = CategoriesRepositoryImpl(
        GetCategoriesUseCase(api, authenticator, appContextBuilder),
        database.categoryRepository(),
        cacheHandler,
    )

    @Provides
    @Singleton
    fun readEngagementSheetConfigProvider(
        daos: AppConfigurationDaos,
        fetcher: AppConfigFetcher,
        remoteConfig: ConfigValueReader,
        cacheHandler: DefaultCacheHandler,
    ): AdsSessionProvider = ReadEngagementSheetConfigProvider(
        daos,
        fetcher,
        RemoteConfigSource(remoteConfig),
        cacheHandler,
    )
}
