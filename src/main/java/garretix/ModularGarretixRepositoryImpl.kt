package garretix

import app.cache.DefaultCacheHandler
import app.cache.ResourceFlow
import app.content.fetch.ContentByIdFetcher
import app.feed4.GarretixMapper
import logging.Logger2
import app.result.Failure
import app.garretix.ModularGarretixDaoHolder
import app.garretix.mapping.GarretixEntityMapper
import app.model3.GarretixModel
import com.lanvora.contentapp.proto.GetContentByIDRequest
import data.remote.ResourceLoader

/**
 * Loads one garretix by id, reading the local DAO first and falling back to a content-by-id
 * network request, with the cache handler driving the order.
 */
class ModularGarretixRepositoryImpl (
    private val localDataSource: ModularGarretixDaoHolder,
    private val networkDataSource: ContentByIdFetcher,
    private val articleMapper: GarretixEntityMapper,
    private val garretixMapper: GarretixMapper,
    private val scope: DefaultCacheHandler,
): ResourceLoader {

    /**
     * The same garretixId is used for the local lookup, the request id and the mapping, so cached
     * and fetched data stay keyed alike.
     */
    override fun loadResource(garretixId: String): ResourceFlow<GarretixModel> {
        // A remote fetch happens only when the cached garretix has no components; an entity with
        // at least one component is served from local storage alone.
        return scope.createFetcher(
            flowReference = {
                localDataSource.modularGarretixDao.getGarretix(garretixId)
            },
            fetcher = {
                val request = GetContentByIDRequest.newBuilder()
                    .setId(garretixId)
                    .setContentType(GetContentByIDRequest.ContentType.CONTENT_TYPE_GARRETIX)
                    .build()
                val result = networkDataSource(request)
                // Failures are only logged; the result is passed on unchanged
                if (result is Failure) {
                    // Wrapping the reason in an Exception gives the logger a stack trace.
                    Logger2.e(
                        Exception(
                            "Garretix get content by id: $garretixId network failed exception ${
                                result.failureReason
                            }"
                        )
                    )
                }
                result
            },
            inserter = { entity ->
                localDataSource.modularGarretixDao.saveGarretix(entity)
            },
            mapper = { source ->
                garretixMapper.mapGarretix(source.garretix, garretixId, null)
            },
            converter = { source ->
                articleMapper.mapWrapper(source)
            },
            refreshCondition = { it.components.isEmpty() },
        )
    }
}
