package com.lanvora.content.di

import ads.mediation.request.AdRequestFactory
import ads.mediation.request.MediationAdLoader
import app.appinfo.AppContextBuilder
import app.cache.DefaultCacheHandler
import app.content.fetch.ContentByIdFetcher
import app.feed4.GarretixMapper
import app.garretix.ModularGarretixDaoHolder
import app.garretix.dao.GarretixTransactionDao
import app.garretix.mapping.ComponentParagraphMapper
import app.garretix.mapping.GarretixEntityMapper
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetContentByIDResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.remote.ResourceLoader
import garretix.ModularGarretixRepositoryImpl
import javax.inject.Singleton

/**
 * The garretix screen's loader: ModularGarretixRepositoryImpl as the ResourceLoader, reading the garretix DAO
 * and fetching by content id.
 */
@Module
@InstallIn(SingletonComponent::class)
object GarretixModule {

    @Provides
    @Singleton
    fun garretixResourceLoader(
        garretixDao: GarretixTransactionDao,
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetContentByIDResponse>,
        appContextBuilder: AppContextBuilder,
        requestFactory: AdRequestFactory,
        garretixMapper: GarretixMapper,
        cacheHandler: DefaultCacheHandler,
    ): ResourceLoader = ModularGarretixRepositoryImpl(
        ModularGarretixDaoHolder(garretixDao),
        ContentByIdFetcher(api, authenticator, appContextBuilder),
        GarretixEntityMapper(ComponentParagraphMapper(MediationAdLoader(requestFactory))),
        garretixMapper,
        cacheHandler,
    )
}
