package app.home

import app.context.EventLogger
import app.di.factory.ToolbarListFetcher
import app.shortcut.ShortcutProtoMapper
import app.state.holder.CacheSessionDataSource
import cache.network.CacheNetworkResultRepository
import com.google.protobuf.B0_2
import javax.inject.Inject

class AppsSettingsSyncer @Inject constructor(
    val remoteUpdateSettingsAppsDataSource: ToolbarListFetcher,
    val logger: EventLogger,
    cacheSessionDataSource: CacheSessionDataSource
) : CacheNetworkResultRepository<Unit, B0_2>(cacheSessionDataSource) {

    /**
     * Replays an apps settings sync: stores the ids and timestamp on the shared fetcher, then runs
     * one session fetch.
     */
    suspend fun retrySyncAppsSettings(appIds: List<String>, updatedAtUnixTime: Long) {
        // The fetcher is mutated in place, so concurrent retries can overwrite each other's
        // payload before it is sent.
        remoteUpdateSettingsAppsDataSource.toolbarItems = ShortcutProtoMapper.toProtoList(appIds)
        // updatedAtUnixTime is taken as whole seconds; no nanos are set.
        remoteUpdateSettingsAppsDataSource.updatedAt = B0_2.newBuilder().setSeconds(updatedAtUnixTime).build()
        // Failures are logged, not thrown, so callers cannot tell success from failure.
        when(val result = fetchSessionWhen(remoteUpdateSettingsAppsDataSource, null)){
            is app.result2.Result.Success -> {
                logger.logDebug("Sync Apps Settings retry success.")
            }
            is app.result2.Result.Failure -> {
                logger.logErrorWithCause("Sync Apps Settings retry failed.", Exception(result.failureReason.toString()))
            }
            is app.result2.Result.Loading -> {
                // A Loading result is treated as a skipped retry.
                logger.logDebug("Sync Apps Settings retry skipped.")
            }
        }
    }
}
