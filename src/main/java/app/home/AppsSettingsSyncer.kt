/*
 * Resends a list of app shortcut settings by loading it into the injected ToolbarListFetcher and
 * passing that fetcher to the session-cached fetch inherited from CacheNetworkResultRepository.
 * The result is only logged, as success, failure or skipped, and nothing is returned to the
 * caller.
 */
package app.home

import app.context.EventLogger
import app.di.factory.ToolbarListFetcher
import app.entity.ActionItemEntity
import app.shortcut.toProtoList
import app.state.holder.CacheSessionDataSource
import cache.network.CacheNetworkResultRepository
import com.google.protobuf.Timestamp
import javax.inject.Inject

class AppsSettingsSyncer @Inject constructor(
    val remoteUpdateSettingsAppsDataSource: ToolbarListFetcher,
    val logger: EventLogger,
    cacheSessionDataSource: CacheSessionDataSource
) : CacheNetworkResultRepository(cacheSessionDataSource) {

    suspend fun retrySyncAppsSettings(appIds: List<ActionItemEntity>, updatedAtUnixTime: Long) {
        // The shortcuts and timestamp are set on the injected fetcher object itself, so both must
        // be in place before that same instance is passed to fetchSessionWhen.
        remoteUpdateSettingsAppsDataSource.shortcuts = appIds.toProtoList()
        // updatedAtUnixTime is used as whole seconds, and the Timestamp's nanos stay at their
        // default of zero.
        remoteUpdateSettingsAppsDataSource.processedAt = Timestamp.newBuilder().setSeconds(updatedAtUnixTime).build()
        when(val result = fetchSessionWhen(remoteUpdateSettingsAppsDataSource, null)){
            is app.result2.Result.Success -> {
                logger.logDebug("Sync Apps Settings retry success.")
            }
            is app.result2.Result.Failure -> {
                // The failure reason is wrapped in a new Exception only to carry its text into the
                // error log.
                logger.logErrorWithCause("Sync Apps Settings retry failed.", Exception(result.failureReason.toString()))
            }
            is app.result2.Result.Loading -> {
                // A Loading result is treated as a skipped retry and is logged at debug level
                // rather than as an error.
                logger.logDebug("Sync Apps Settings retry skipped.")
            }
        }
    }
}
