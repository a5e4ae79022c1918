package cache.network

import app.auth2.FailureReason
import app.result2.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The cache-then-network flow a repository builds (flow of CacheNetworkFlow, errors caught by
 * CacheNetworkErrorHandler): what a screen collecting it receives.
 */
class CacheNetworkFlowTest {

    private fun build(source: String?, fetch: suspend () -> Result<String>): Flow<CacheResult<String>> =
        catchErrors(flow(CacheNetworkFlow({ source }, fetch, { it.uppercase() })), CacheNetworkErrorHandler())

    @Test
    fun cachedValueThenMappedFetchOrItsFailure() = runBlocking {
        assertEquals(
            listOf(CacheResult.Success("cached"), CacheResult.Success("FRESH")),
            build("cached") { Result.Success("fresh") }.toList()
        )
        assertEquals(
            listOf<CacheResult<String>>(CacheResult.Failure(FailureReason.NETWORK_FAILURE)),
            build(null) { Result.Failure(FailureReason.NETWORK_FAILURE) }.toList()
        )
        // A skipped fetch (Loading) adds nothing after the cached value.
        assertEquals(listOf(CacheResult.Success("cached")), build("cached") { Result.Loading() }.toList())
    }

    @Test
    fun anErrorWhileFetchingEndsTheFlowWithAnInternalError() = runBlocking {
        assertEquals(
            listOf(CacheResult.Success("cached"), CacheResult.Failure(FailureReason.INTERNAL_ERROR)),
            build("cached") { throw IllegalStateException("offline") }.toList()
        )
    }
}
