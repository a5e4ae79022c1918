/*
 * A suspend function value that, when invoked with any coroutine scope, starts the worker's
 * background ads preloader.
 */
package app.briefings

import com.lanvora.content.features.briefings.workers.BriefingsContentWorker
import kotlinx.coroutines.CoroutineScope

internal class BriefingsContentLoadContinuation(val callback: BriefingsContentWorker) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback.briefingsBackgroundAdsPreloader.start()
    }
}
