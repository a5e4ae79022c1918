/*
 * Fills in the dependencies of a notification configuration sync worker from an application
 * component, and separately loads a clip and converts it to a sheet model. Both methods cast the
 * one factory object: inject treats it as a ToolbarAppComponent and loadClip treats it as a
 * BraneTraRepository. A call whose factory is not of that type throws ClassCastException.
 */
package app.storyteller

import ad.provider.ToolbarSettingsFetcher
import android.app.NotificationManager
import android.content.Context
import app.auth.NetworkCallAuthenticator
import app.story.state.BraneTraRepository
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.config.NotificationConfigCheck
import app.consent3.ToolbarServiceCoroutineStub
import app.context.ContextHolder
import app.context.EventLogger
import app.device2.SessionHandle
import app.home.HomeConfigSyncer
import app.inject.dispatch.Injector
import app.state.holder.CacheNotificationConfigDataSource
import auth.JwtUtil
import common.ContentHelper
import app.injection.ToolbarAppComponent
import com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker
import com.torsano.remote.common.result.OperationResult

class NotificationConfigurationWorkerMembersInjector(
    private val factory: Any,
) : Injector<Any> {
    override fun inject(worker: Any) {
        val w = worker as SyncNotificationConfigurationWorker
        val component = factory as ToolbarAppComponent

        // Each provider get() is a separate call, so this logger and the two passed into the
        // syncer come from three calls.
        w.logger = component.clientProvider.get() as EventLogger

        // The syncer gets an authenticated settings fetcher over the toolbar stub. It also gets
        // two separate CacheNotificationConfigDataSource objects over the same cache storage, one
        // passed directly and one inside NotificationConfigCheck.
        w.repository = HomeConfigSyncer(
            ToolbarSettingsFetcher(
                component.serviceProvider.get() as ToolbarServiceCoroutineStub,
                NetworkCallAuthenticator(
                    component.serviceProvider.get() as ToolbarServiceCoroutineStub,
                    component.authDataSource(),
                    component.clientProvider.get() as EventLogger,
                    JwtUtil(),
                ),
            ),
            CacheNotificationConfigDataSource(component.cacheStorage()),
            component.configurationDataSource(),
            component.notificationSettingsDataSource(),
            component.cacheSessionDataSource(),
            NotificationConfigCheck(CacheNotificationConfigDataSource(component.cacheStorage()), component.deviceInfoDataSource()),
            component.clientProvider.get() as EventLogger,
        )

        w.notificationUtil = component.sessionHandleProvider.get() as SessionHandle

        w.priorityChecker = ContextHolder(component.contextProvider.get() as Context)

        w.cacheSessionDataSource = component.cacheSessionDataSource()

        val notificationManager = component.notificationManagerProvider.get() as NotificationManager

        val workManager = component.workManagerProvider.get()
    }

    public suspend fun loadClip(
        clipKey: ClipKey,
        cursor: String? = null,
        index: Int = 0,
        forceRefresh: Boolean = true,
    ): OperationResult<BraneTraModel> {
        // Arguments go in the repository's order, with index first, not in this method's order.
        val result = (factory as BraneTraRepository).loadBraneTra(index, clipKey, cursor, forceRefresh)
        // A Success value is converted with ContentHelper.toSheetModel and wrapped again. A
        // Failure is returned unchanged, and any other OperationResult subtype throws.
        return when (result) {
            is OperationResult.Success -> {
                val model = ContentHelper.toSheetModel(result.value)
                OperationResult.Success(model)
            }
            is OperationResult.Failure -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
