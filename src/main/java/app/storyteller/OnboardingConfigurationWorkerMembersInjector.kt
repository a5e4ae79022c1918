/*
 * Wires a SyncOnboardingConfigurationWorker with its logger and an OnboardingScreenLoader built
 * from an application component, and picks the source for a clip's flow from settings. inject
 * needs the factory to be a ToolbarAppComponent, and createClipSource needs it to be a
 * BraneTraRepository whose settings are a SettingsRepositoryImpl. The casts throw
 * ClassCastException otherwise.
 */
package app.storyteller

import app.auth.NetworkCallAuthenticator
import app.config.OnboardingConfigCheck
import app.context.EventLogger
import app.home.OnboardingScreenLoader
import app.state.holder.CacheOnboardingConfigDataSource
import auth.JwtUtil
import app.story.state.BraneTraRepository
import app.store.ClipCache
import app.stories.pipeline.SettingsRepositoryImpl
import app.consent3.ToolbarServiceCoroutineStub
import app.inject.dispatch.Injector
import app.injection.ToolbarAppComponent
import com.lanvora.toolbar.sdk.features.notification.workers.SyncOnboardingConfigurationWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import toolbar.request.ToolbarRequestFetcher

class OnboardingConfigurationWorkerMembersInjector(
    private val factory: Any,
) : Injector<Any> {
    override fun inject(worker: Any) {
        val w = worker as SyncOnboardingConfigurationWorker
        val component = factory as ToolbarAppComponent

        w.logger = component.clientProvider.get() as EventLogger

        // The loader and OnboardingConfigCheck each get their own CacheOnboardingConfigDataSource
        // over the same cache storage. The fetcher is authenticated with a new JwtUtil.
        w.repository = OnboardingScreenLoader(
            ToolbarRequestFetcher(
                component.serviceProvider.get() as ToolbarServiceCoroutineStub,
                NetworkCallAuthenticator(
                    component.serviceProvider.get() as ToolbarServiceCoroutineStub,
                    component.authDataSource(),
                    component.clientProvider.get() as EventLogger,
                    JwtUtil(),
                ),
            ),
            CacheOnboardingConfigDataSource(component.cacheStorage()),
            component.configurationDataSource(),
            OnboardingConfigCheck(CacheOnboardingConfigDataSource(component.cacheStorage()), component.configurationDataSource(), component.deviceInfoDataSource()),
            component.cacheSessionDataSource(),
        )

        val workManager = component.workManagerProvider.get()
    }

    public fun createClipSource(id: String): Flow<Any?> {
        val repository = factory as BraneTraRepository
        // Only a followFrom value exactly equal to "storyteller" selects the cache-backed source,
        // and every other value takes the attributes-sync flow.
        return if ((repository.settings as SettingsRepositoryImpl).getSettings().followFrom == "storyteller") {
            val clipsState = (repository.cache.storage as ClipCache).scope
            ClipCacheSource(clipsState, id)
        } else {
            val attributesSyncer = repository.attributesSyncer
            // The flow builder takes SyncAttributesCoroutine as its block, so the sync runs each
            // time the flow is collected, not here.
            val syncFlow = flow(SyncAttributesCoroutine(attributesSyncer))
            ClipFlowSource(syncFlow, id)
        }
    }
}
