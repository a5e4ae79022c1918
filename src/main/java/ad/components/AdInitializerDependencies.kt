package ad.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The application's start-up step for the ad networks: initialize starts their initialization on
 * the app scope and returns at once, so onCreate does not wait for the networks.
 */
class AdInitializerDependencies(
    private val scope: CoroutineScope,
    private val initializeAds: suspend () -> Unit,
) {
    fun initialize() {
        scope.launch { initializeAds() }
    }
}
