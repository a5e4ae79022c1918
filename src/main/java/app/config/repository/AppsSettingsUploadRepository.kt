/*
 * Sends the user's shortcut list to the server and logs the outcome. The shared fetcher is loaded
 * with the shortcuts as protobuf entries and a timestamp. It is then passed to the session-aware
 * fetch inherited from the base repository, and a success, failure or loading result each produce
 * only a log line.
 */
package app.config.repository

import app.context.EventLogger
import app.entity.ActionItemEntity
import app.di.factory.ToolbarListFetcher
import app.result2.Result
import app.shortcut.toProtoList
import app.state.holder.CacheSessionDataSource
import cache.network.CacheNetworkResultRepository
import com.google.protobuf.Timestamp

/** Settings Shortcuts */
class AppsSettingsUploadRepository(
    private val remoteUpdateSettingsAppsDataSource: ToolbarListFetcher,
    private val logger: EventLogger,
    cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultRepository(cacheSessionDataSource) {
    suspend fun uploadAppsSettings(
        shortcutList: List<ActionItemEntity?>,
        updatedAtUnixTime: Long,
    ) {
        // apply changes the injected fetcher itself, so its fields keep the latest list until the
        // next call. Null entries are removed before the proto conversion.
        remoteUpdateSettingsAppsDataSource.apply {
            shortcuts = shortcutList.filterNotNull().toProtoList()
            processedAt = Timestamp.newBuilder().setSeconds(updatedAtUnixTime).build()
        }.let { dataSource ->
            fetchSessionWhen(dataSource, null).run {
                when (this) {
                    is Result.Success -> {
                        logger.logDebug("Sync Apps Settings success.")
                    }
                    is Result.Failure -> {
                        // The failure reason is wrapped in a new Exception only so its text
                        // reaches the logger.
                        logger.logErrorWithCause("Sync Apps Settings failed.", Exception(failureReason.toString()))
                    }
                    is Result.Loading -> {
                        logger.logDebug("Sync Apps Settings skipped.")
                    }
                }
            }
        }
    }
}
