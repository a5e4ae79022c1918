/*
 * Starts one async child per tracker in the caller's scope, each running a FireTrackerTask, then
 * waits for all of them and returns their codes in the order of tracking.
 */
package app.nimbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Fires multiple trackers concurrently; returns response codes. */
internal class FireTrackers(
    private val tracking: ArrayList<FireableUrl>,
    private val additionalHeaders: Map<String, String>,
    private val execute: suspend (FireableUrl, Map<String, String>) -> Int,
    private val embedMacros: Function1<FireableUrl, FireableUrl>?,
    private val onFailure: Function1<FireableUrl, Unit>?,
) {
    /** Returns list of response codes. */
    suspend operator fun invoke(scope: CoroutineScope): List<Int> =
        with(scope) {
            val deferred =
                tracking.map { fireableUrl ->
                    async {
                        FireTrackerTask(
                            fireableUrl.url,
                            additionalHeaders,
                            execute,
                            embedMacros,
                            onFailure,
                        ).invoke()
                    }
                }
            // Because fireTracker turns every error except cancellation into -1011, one failing
            // tracker does not cancel its siblings here.
            deferred.awaitAll()
        }
}
