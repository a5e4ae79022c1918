/*
 * Gives the cache handler everything fetchFlow needs for categories: stored entities come from the
 * local repository, and remote data comes from an empty GetCategoriesRequest. The response is
 * mapped to entities and upserted, and the entities are turned into domain models.
 */
package categories.data

import app.cache.DefaultCacheHandler
import app.cache2.CachePolicies
import app.cache2.DefaultCachePolicy
import app.categories.CategoryRepository
import app.categories2.GetCategoriesUseCase
import category.CategoryEntity
import logging.Logger2 as Logger
import app.result.onFailure
import app.result3.FetchPolicy
import com.lanvora.contentapp.proto.GetCategoriesRequest
import com.lanvora.contentapp.proto.GetCategoriesResponse
import data.remote.LinkResolver

class CategoriesRepositoryImpl(
    val channel: GetCategoriesUseCase,
    val dataSource: CategoryRepository,
    private val fetcher: DefaultCacheHandler
) : LinkResolver {
    /**
     * The caller's fetchPolicy is passed straight through to fetchFlow.
     */
    override fun resolveLink(fetchPolicy: FetchPolicy) =
        fetcher.fetchFlow(
            fetchPolicy = fetchPolicy,
            cacheSupplier = dataSource::getCategories,
            fetchFunction = {
                channel(GetCategoriesRequest.newBuilder().build())
                    .onFailure {
                        // Failures are logged under this class's tag; the fetch lambda returns
                        // whatever the onFailure call returns.
                        Logger.tag("CategoriesRepositoryImpl")
                        Logger.e(Exception("Getting categories failed. Error: $failureReason"))
                    }
            },
            saveFunction = { data: List<CategoryEntity> ->
                dataSource.upsert(data)
            },
            mapperFunction = GetCategoriesResponse::asEntity,
            transform = List<CategoryEntity>::asDomain,
            cachePolicies = CachePolicies(setOf(DefaultCachePolicy.INSTANCE))
        )
}
