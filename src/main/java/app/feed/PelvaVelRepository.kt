/*
 * Implements KeyValueStore by sending its calls to ad-fallback, ad-request and paged-feed
 * components. Reading with an optional key builds a Pager. Its remote mediator,
 * SessionConfigurator, works with the content fetcher, item mapper and FeedStore, and
 * DefaultFeedSupplier provides its paging sources. Each page item is then mapped through
 * PageMapper. The other methods call the fallback data source to reset, advance or look up ad
 * providers by key, and a provider that is found becomes a FeedItem2 through AdRequestFactory.
 */
package app.feed

import ads.mediation.request.AdRequestFactory
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.flatMap
import app.ads6.ReadFeedAdFallbackDataSource
import app.content.mapper.PageMapper
import app.feed.ads.FeedItem2
import app.feed.fetch.ContentModularFeedFetcher
import app.feed.mapping.ModularItemMapper
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import app.feed.modular.ModularItemEntityWrapper
import data.remote.KeyValueStore
import database.dao.modular.FeedStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PelvaVelRepository(
    private val config: SessionConfig,
    private val store: ContentModularFeedFetcher,
    private val sessionStore: ReadFeedAdFallbackDataSource,
    val modularSessionDao: FeedStore,
    private val feedSettings: ModularItemMapper,
    internal val remoteSource: PageMapper,
    private val sectionMapper: AdRequestFactory
) : KeyValueStore {
    /**
     * Resets the ad for this key back to its first provider and returns nothing.
     */
    override suspend fun readString(key: String) {
        sessionStore.frontendAdDao.resetAdToFirstProvider(key)
    }

    override suspend fun readOptionalString(key: String?): Flow<PagingData<Identifiable>> {
        val rawFlow = createSessionFlow(key)
        // The key is handed to the mapper along with each item, so mapped items stay tied to the
        // feed they came from; an item that maps to nothing is left out.
        return rawFlow.map { pagingData -> pagingData.flatMap { listOfNotNull(remoteSource.mapPage(it, key)) } }
    }

    /**
     * Passes back the fallback source's result for advancing to the next fallback, which may be
     * null.
     */
    override suspend fun writeString(key: String): String? {
        return sessionStore.moveToNextFallback(key)
    }

    override suspend fun writeStringSet(values: Set<String>) {
        return sessionStore.resetFallbacks(values)
    }

    override suspend fun readValueBlock(key: String) {
        sessionStore.frontendAdDao.getAdsForComponent(key)
    }

    override suspend fun writeValueWithDefault(key: String, layoutMode: LayoutMode?, defaultValue: String?): FeedItem2? {
        // If no provider matches the key, the method returns null and builds no request. Otherwise
        // the provider's own key becomes the entity id, and defaultValue is passed on as the
        // category id.
        val sessionData = sessionStore.findProviderById(key) ?: return null
        return sectionMapper.createRequest(
            entityId = sessionData.key,
            providerEntityImpl = sessionData,
            layoutMode = layoutMode,
            categoryId = defaultValue
        )
    }

    // Builds the paged feed backed by a remote mediator for the given key.
    @OptIn(ExperimentalPagingApi::class)
    private suspend fun createSessionFlow(key: String?): Flow<PagingData<ModularItemEntityWrapper>> {
        // This local shadows the constructor property and holds the paging settings chosen for
        // this key.
        val config = config.getPagingConfig(key)
        val configurator = SessionConfigurator(
            key,
            remoteSource = store,
            mapper = feedSettings,
            sessionDao = modularSessionDao
        )
        val dataFactory = DefaultFeedSupplier(this, key)
        // A new Pager is built on every call, so each caller gets its own independent paging
        // stream.
        val feed = Pager(
            config = config,
            remoteMediator = configurator,
            pagingSourceFactory = dataFactory
        )
        val builtFeed = feed.flow
        return builtFeed
    }
}
