package com.lanvora.content.di

import ad.frontend.dao.FrontendAdDao
import ads.feed.modular.ModularFeedBulkRemover
import ads.feed.modular.ModularFeedRemover
import ads.mediation.request.AdFeedUtils
import ads.mediation.request.AdRequestFactory
import ads.mediation.request.AdResponseBuilder
import ads.mediation.request.DeviceEntry
import ads.mediation.request.MediationAdLoader
import app.ads6.ReadFeedAdFallbackDataSource
import app.analytics.video.VideoTracker
import app.appconfiguration.AppConfigurationDaos
import app.appinfo.AppContextBuilder
import app.content.mapper.ChipGroupMapper
import app.content.mapper.ItemMapper
import app.content.mapper.ModuleMapper
import app.content.mapper.NavigationActionMapper
import app.content.mapper.PageMapper
import app.content.mapper.StorytellerGroupMapper
import app.content.mapper.TaboolaGroupMapper
import app.device.ClockProvider
import app.feed.PelvaVelRepository
import app.feed.SessionConfig
import app.feed.fetch.ContentModularFeedFetcher
import app.feed.ids.ItemIdResolver
import app.feed.mapping.ContentItemMapper
import app.feed.mapping.ItemSource
import app.feed.mapping.ModularItemMapper
import app.feed.mapping.ModularItemMappers
import app.feed.mapping.ScopeIdResolver
import app.feed.resolvers.ItemSourceResolver
import app.feed4.FeedComponentHandlers
import app.feed4.FeedItemMapper
import app.feed4.GarretixComponentMapper
import app.feed4.GarretixMapper
import app.misc.placeholder.ActivityTracker
import app.onboarding.SuspendUtils
import app.usecase.LoadModularFeedUseCase
import auth.NetworkCallAuthenticator
import chip.ChipSource
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetContentModularFeedResponse
import contentgroup.ContentGroupSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.remote.AdTrackerSource
import data.remote.KeyValueStore
import database.dao.modular.FeedStore
import feed.FeedItemUpdater
import feed.aditems.AdItemMapper
import feed.aditems.AdMobItemMapper
import feed.aditems.GamApsItemMapper
import feed.aditems.GamItemMapper
import feed.aditems.NimbusItemMapper
import feed.aditems.ValuationEngineItemMapper
import feed.sponsored.SponsoredItemMapper
import util.DelimitedSplitter
import javax.inject.Singleton

/**
 * The modular feed that the read screen pages through: PelvaVelRepository as the KeyValueStore, the remote
 * mediator's fetcher and mappers, the page mappers, and the use cases that read and trim the feed.
 */
@Module
@InstallIn(SingletonComponent::class)
object ModularFeedModule {

    @Provides
    fun loadModularFeedUseCase(store: KeyValueStore): LoadModularFeedUseCase = LoadModularFeedUseCase(store)

    @Provides
    internal fun modularFeedRemover(store: KeyValueStore): ModularFeedRemover = ModularFeedRemover(store)

    @Provides
    internal fun modularFeedBulkRemover(store: KeyValueStore): ModularFeedBulkRemover = ModularFeedBulkRemover(store)

    /** One repository, so the feed's pager and the ad fallback resets share the same store. */
    @Provides
    @Singleton
    fun keyValueStore(
        daos: AppConfigurationDaos,
        fetcher: ContentModularFeedFetcher,
        fallbacks: ReadFeedAdFallbackDataSource,
        feedStore: FeedStore,
        itemMapper: ModularItemMapper,
        pageMapper: PageMapper,
        requestFactory: AdRequestFactory,
    ): KeyValueStore = PelvaVelRepository(
        SessionConfig(daos),
        fetcher,
        fallbacks,
        feedStore,
        itemMapper,
        pageMapper,
        requestFactory,
    )

    /** The modular feed's pages, fetched from the content server. */
    @Provides
    fun contentModularFeedFetcher(
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetContentModularFeedResponse>,
        appContextBuilder: AppContextBuilder,
    ): ContentModularFeedFetcher = ContentModularFeedFetcher(
        api,
        authenticator,
        appContextBuilder,
    )

    @Provides
    fun readFeedAdFallbackDataSource(dao: FrontendAdDao): ReadFeedAdFallbackDataSource = ReadFeedAdFallbackDataSource(dao)

    @Provides
    fun adRequestFactory(keyValuePairs: AdTrackerSource): AdRequestFactory =
        AdRequestFactory(AdResponseBuilder(keyValuePairs), AdFeedUtils(), DeviceEntry())

    @Provides
    fun pageMapper(itemMapper: ItemMapper): PageMapper = PageMapper(
        itemMapper,
        ModuleMapper(itemMapper, DelimitedSplitter, NavigationActionMapper()),
        TaboolaGroupMapper(),
        ChipGroupMapper(),
        StorytellerGroupMapper(),
    )

    @Provides
    fun itemMapper(requestFactory: AdRequestFactory): ItemMapper =
        ItemMapper(FeedItemUpdater(), SuspendUtils(), MediationAdLoader(requestFactory), VideoTracker())

    @Provides
    fun modularItemMapper(clock: ClockProvider, contentItemMapper: ContentItemMapper): ModularItemMapper =
        ModularItemMapper(
            clock,
            ModularItemMappers(
                contentItemMapper,
                ItemSource(contentItemMapper),
                SponsoredItemMapper,
                ContentGroupSource(),
                ScopeIdResolver(),
                ChipSource(),
            ),
        )

    @Provides
    fun contentItemMapper(garretixMapper: GarretixMapper, adItemMapper: AdItemMapper): ContentItemMapper =
        ContentItemMapper(ItemSourceResolver(), garretixMapper, adItemMapper, ScopeIdResolver(), ItemIdResolver())

    @Provides
    fun garretixMapper(activityTracker: ActivityTracker, adItemMapper: AdItemMapper): GarretixMapper =
        GarretixMapper(activityTracker, FeedItemMapper(GarretixComponentMapper(), SponsoredItemMapper, adItemMapper))

    @Provides
    fun adItemMapper(): AdItemMapper {
        val deviceEntry = DeviceEntry()
        return AdItemMapper(
            FeedComponentHandlers(
                GamItemMapper(deviceEntry),
                GamApsItemMapper(deviceEntry),
                AdMobItemMapper(deviceEntry),
                ValuationEngineItemMapper,
                NimbusItemMapper,
            ),
        )
    }
}
