package categories.data

import app.cache.DefaultCacheHandler
import app.cache2.CachePolicies
import app.cache2.DefaultCachePolicy
import app.categories2.GetCategoriesUseCase
import category.CategoryEntity
import app.logging.Logger
import app.result.onFailure
import app.result3.FetchPolicy
import com.lanvora.contentapp.proto.GetCategoriesRequest
import com.lanvora.contentapp.proto.GetCategoriesResponse
import data.remote.LinkResolver

class CategoriesRepositoryImpl(
    val channel: GetCategoriesUseCase,
    val dataSource: CategoriesDataSource,
    private val fetcher: DefaultCacheHandler
) : LinkResolver {
    /**
     * Reads go through the cache handler, which chooses between stored categories and a network
     * call by fetchPolicy.
     */
    override fun getCategories(fetchPolicy: FetchPolicy) =
        fetcher.fetchFlow(
            policy = fetchPolicy,
            storeReference = dataSource::getCategories,
            networkCallStep = {
                channel
                    .invokeAuthenticated(GetCategoriesRequest.newBuilder().build())
                    .onFailure {
                        // Sets the log tag before logging the error.
                        Logger.tag("CategoriesRepositoryImpl")
                        // A failure is only logged here; the result is still returned to the cache
                        // handler.
                        Logger.e(Exception("Getting categories failed. Error: $failureReason"))
                    }
            },
            collectStep = { data: List<CategoryEntity> ->
                dataSource.store.save(data)
            },
            entityMapper = GetCategoriesResponse::asEntity,
            domainMapper = List<CategoryEntity>::asDomain,
            cachePolicies = CachePolicies(setOf(DefaultCachePolicy))
        )
}
