package app.serialization2

import app.entrypoints4.EntryPointsModel
import app.result3.DomainResult
import app.result3.FetchPolicy
import data.remote.BundleSource
import kotlinx.coroutines.flow.first

/**
 * The lock-screen user properties for FirebaseUserPropertiesTracker: whether the user has the two
 * lock-screen entry points on (the briefings and the lock-screen widget, the ribbon), as the entry
 * points screen saves them before it tracks the user properties. Read from the cached entry points
 * configuration only (no fetch for analytics); with none cached there are no lock-screen properties.
 */
class LockScreenUserPropertiesFactory(
    private val entryPointsRepository: BundleSource,
) : LockScreenPropertiesFactory {

    override suspend fun createProperties(): Map<String, String> {
        val result = entryPointsRepository.bundleFlow(FetchPolicy.CACHE_ONLY).first()
        if (result !is DomainResult.Success.Value<*>) {
            return emptyMap()
        }
        val entryPoints = (result.value as EntryPointsModel).entryPointsListModel
        return mapOf(
            "briefings_enabled" to entryPoints.isBriefingsEntryPointEnabled().toString(),
            "lockscreen_widget_enabled" to entryPoints.isLockscreenWidgetEntryPointEnabled().toString(),
        )
    }
}
