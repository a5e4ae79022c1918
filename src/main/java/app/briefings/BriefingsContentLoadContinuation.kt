package app.briefings

import com.lanvora.content.features.briefings.workers.BriefingsContentWorker
import qx.J_2

/**
 * Invoked with a scope that is ignored; it only starts the ads preloader.
 */
class BriefingsContentLoadContinuation(val callback: BriefingsContentWorker) : suspend (J_2) -> Unit {
    override suspend operator fun invoke(scope: J_2) {
        callback.briefingsBackgroundAdsPreloader.start()
    }
}
