/*
 * Suspends until the owner's video preload service emits true on its progress flow, then sets the
 * owner's isReady flag to true.
 */
package app.page.loading

import app.services.VideoPreloadService
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ReadyWaitCoroutine(private val owner: PreloadCoordinator) {

    suspend fun run() {
        // The cast throws unless the preload service is a VideoPreloadService.
        val loadingManager = owner.loadingManager.preloadService as VideoPreloadService
        loadingManager.progressFlow.filter { it }.first()
        owner.isReady.update { true }
    }
}
