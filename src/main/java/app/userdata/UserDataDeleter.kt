/*
 * Calls fetchSessionWhen with the toolbar fetcher and a null argument, then acts on the result:
 * Success and Loading are only logged, while Failure is rethrown as a SyncException carrying its
 * failure reason.
 */
package app.userdata

import app.context.EventLogger
import app.result2.Result
import app.state.holder.CacheSessionDataSource
import app.sync.SyncException
import app.toolbar.ToolbarFetcher
import cache.network.CacheNetworkResultRepository

class UserDataDeleter(
    private val userDataRepository: ToolbarFetcher,
    private val logger: EventLogger,
    cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultRepository(cacheSessionDataSource) {

    suspend fun deleteUserData() {
        // Loading counts as a skip rather than an error, so callers see no exception in that case.
        when(val result = fetchSessionWhen(userDataRepository, null)) {
            is Result.Success -> logger.logDebug("Delete UserData Successful")
            is Result.Failure -> throw SyncException(result.failureReason)
            is Result.Loading -> logger.logDebug("Delete UserData skipped.")
        }
    }
}
