package ad.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The application's start-up step for the ad networks: initialize starts their initialization on
 * the app scope and returns at once, so onCreate does not wait for the networks.
 */
class AdInitializerDependencies(
    private val scope: CoroutineScope,
    private val initializeAds: suspend () -> Unit,
) {
    /** The initialization that initialize launched, null before. */
    var job: Job? = null
        private set

    fun initialize() {
        job = scope.launch { initializeAds() }
    }
}
