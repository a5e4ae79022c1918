package app.cache

import ads.nimbus.cache.ConfigurationSource
import androidx.room.withTransaction
import app.cache2.AppCacheRepository
import app.cache2.CachePolicies
import app.cache2.DefaultCachePolicy
import app.db.holder.DatabaseHolder
import app.device.DeviceInfo2
import app.result.ApiResponse2 as ApiResponse
import app.result.Failure
import app.result.Success
import app.result3.DomainResult
import app.result3.FetchPolicy
import cache.CacheHandlerEntity
import com.lanvora.lib.domain.core.DomainResultFailureReason
import keys.Keyed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.withIndex
import logging.Logger2

/**
 * Serves a business resource from the database and refreshes it from the network when the fetch
 * policy, the cache policies or the refresh condition ask for it. Each stored resource records
 * the device language it was written in under its key.
 */
abstract class AppCache(
    private val configurationSource: ConfigurationSource,
    val cacheValidator: AppCacheRepository,
    val cacheStore: DeviceInfo2,
    private val databaseHolder: DatabaseHolder,
) {

    /**
     * One resource: the cache holds at most one entity, and the mapper may yield none.
     */
    fun <DOMAIN : Any, ENTITY : Keyed, RESPONSE> createFetcher(
        fetchPolicy: FetchPolicy = FetchPolicy.CACHE_FIRST,
        flowReference: () -> Flow<ENTITY?>,
        fetcher: suspend () -> ApiResponse<RESPONSE>,
        inserter: suspend (ENTITY) -> Unit,
        mapper: suspend (RESPONSE) -> ENTITY?,
        converter: suspend (ENTITY) -> DOMAIN,
        refreshCondition: ((ENTITY) -> Boolean)? = null,
        filter: ((RESPONSE) -> Boolean)? = null,
    ): ResourceFlow<DOMAIN> =
        ResourceFlow(
            fetchFlow(
                fetchPolicy,
                { SingleToListFlow(flowReference()) },
                fetcher,
                firstItem(inserter),
                wrapResult(mapper),
                nonEmptyFirst(converter),
                refreshCondition = refreshCondition,
                filterFunction = filter,
            )
        )

    /**
     * A list of resources. FORCE_FETCH always fetches once; otherwise every list the cache emits
     * is checked against the policies (CACHE_FIRST shows the first one before deciding).
     */
    fun <DOMAIN : Any, ENTITY : Keyed, RESPONSE> fetchFlow(
        fetchPolicy: FetchPolicy = FetchPolicy.CACHE_FIRST,
        cacheSupplier: () -> Flow<List<ENTITY>>,
        fetchFunction: suspend () -> ApiResponse<RESPONSE>,
        saveFunction: suspend (List<ENTITY>) -> Unit,
        mapperFunction: suspend (RESPONSE) -> List<ENTITY>,
        transform: suspend (List<ENTITY>) -> List<DOMAIN?>,
        cachePolicies: CachePolicies = CachePolicies(setOf(DefaultCachePolicy.INSTANCE)),
        refreshCondition: ((ENTITY) -> Boolean)? = null,
        filterFunction: ((RESPONSE) -> Boolean)? = null,
    ): ResourceListFlow<DOMAIN> =
        ResourceListFlow(
            if (fetchPolicy == FetchPolicy.FORCE_FETCH) {
                flow {
                    emit(fetchListAndWrite(fetchFunction, mapperFunction, saveFunction, transform, cacheSupplier, filterFunction))
                }
            } else {
                flow {
                    cacheSupplier().withIndex().collect { (index, data) ->
                        if (fetchPolicy == FetchPolicy.CACHE_FIRST && index == 0) {
                            val snapshot = transform(data).filterNotNull()
                            if (snapshot.isNotEmpty()) {
                                emit(DomainResult.Success.Value(snapshot))
                            }
                        }

                        val shouldFetch = fetchPolicy != FetchPolicy.CACHE_ONLY &&
                            (data.isEmpty() || cacheValidator.shouldRefreshForPolicies(data.first(), cachePolicies, refreshCondition))

                        emit(
                            if (shouldFetch) {
                                fetchListAndWrite(fetchFunction, mapperFunction, saveFunction, transform, cacheSupplier, filterFunction)
                            } else if (data.isEmpty()) {
                                DomainResult.Success.Empty()
                            } else {
                                DomainResult.Success.Value(transform(data).filterNotNull())
                            }
                        )
                    }
                }
            }
        )

    /**
     * Fetches, and stores what the response maps to unless the filter rejects the response, which
     * gives Empty. A failed fetch gives a Failure and leaves the cache as it is.
     */
    private suspend fun <DOMAIN : Any, ENTITY : Keyed, RESPONSE> fetchListAndWrite(
        fetchFunction: suspend () -> ApiResponse<RESPONSE>,
        mapperFunction: suspend (RESPONSE) -> List<ENTITY>,
        saveFunction: suspend (List<ENTITY>) -> Unit,
        transform: suspend (List<ENTITY>) -> List<DOMAIN?>,
        cacheSupplier: () -> Flow<List<ENTITY>>,
        filterFunction: ((RESPONSE) -> Boolean)?,
    ): DomainResult<List<DOMAIN?>> =
        when (val response = fetchFunction()) {
            is Success ->
                if (filterFunction == null || filterFunction(response.value)) {
                    handleRemoteResponse(response.value, mapperFunction, saveFunction, cacheSupplier, transform)
                } else {
                    DomainResult.Success.Empty()
                }

            is Failure -> DomainResult.Failure(DomainResultFailureReason.NetworkError(response.failureReason.toString()))
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Writes the mapped entities and their language in one transaction and answers with what the
     * cache then holds. A response that maps to nothing gives Empty.
     */
    private suspend fun <DOMAIN : Any, ENTITY : Keyed, RESPONSE> handleRemoteResponse(
        response: RESPONSE,
        mapperFunction: suspend (RESPONSE) -> List<ENTITY>,
        saveFunction: suspend (List<ENTITY>) -> Unit,
        cacheSupplier: () -> Flow<List<ENTITY>>,
        transform: suspend (List<ENTITY>) -> List<DOMAIN?>,
    ): DomainResult<List<DOMAIN?>> {
        val entities = mapperFunction(response)
        if (entities.isEmpty()) {
            return DomainResult.Success.Empty()
        }
        return databaseHolder.database.withTransaction {
            writeToCacheHandlerContent(entities.first().key, cacheStore.language)
            saveFunction(entities)
            DomainResult.Success.Value(transform(cacheSupplier().first()))
        }
    }

    private suspend fun writeToCacheHandlerContent(key: String, language: String) {
        configurationSource.storeConfiguration(CacheHandlerEntity(key, language))
        Logger2.tag("AppCache")
        Logger2.debug("Write: ($key, $language)")
    }
}
