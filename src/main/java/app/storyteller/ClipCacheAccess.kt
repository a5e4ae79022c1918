package app.storyteller

import app.context.EventLogger
import app.inject.dispatch.Injector
import app.injection.ToolbarAppComponent
import app.story.state.BraneTraRepository
import app.store.ClipCache
import com.lanvora.toolbar.sdk.features.notification.workers.SyncAppsTabConfigurationWorker

/**
 * [owner] is either the app component, used to inject a SyncAppsTabConfigurationWorker,
 * or the clip feed repository, used to look up cached clip IDs.
 */
internal class ClipCacheAccess(private val owner: Any) : Injector<Any> {
    /**
     * Valid only when [owner] is the app component and [instance] is the worker; otherwise the
     * casts throw.
     */
    override fun inject(instance: Any) {
        val component = owner as ToolbarAppComponent
        val target = instance as SyncAppsTabConfigurationWorker
        target.repository = component.createNotificationUseCases()
        target.logger = component.clientProvider.get() as EventLogger
        // Only the provider's side effects matter here; the result is discarded.
        component.feedProvider.get()
    }

    /**
     * Valid only when [owner] is a BraneTraRepository; it checks known IDs, not the IDs added by
     * ClipIdWriter.
     */
    fun containsClip(clipId: String): Boolean {
        val clipApi = owner as BraneTraRepository
        return (clipApi.cache.storage as ClipCache).recentIds.contains(clipId)
    }
}
