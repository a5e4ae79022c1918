package app.minusone4

import app.observe.WorkEnqueuer
import app.runtime.WorkerDependencies

/**
 * The cached-content tasks that the start and the update handler cancel and enqueue again
 * (WorkerDependencies.cancelAndReEnqueueCachedContentTasks): the minus-one feed's periodic
 * background refresh (PeriodicMinusOneFeedRefreshWorker), which keeps the feed's cached cards and
 * images fresh. [schedule] goes through the feed's own scheduler, which enqueues the refresh only
 * where the minus-one feed can show.
 */
class CachedContentTasksMaintainer(
    private val workEnqueuer: WorkEnqueuer,
    private val refreshScheduler: MinusOneFeedRefreshWorkerScheduler,
) : WorkerDependencies.Maintainer {

    override fun cancel() {
        workEnqueuer.workManager.cancelUniqueWork("PeriodicMinusOneFeedRefreshWorker24Hours")
    }

    override fun schedule() {
        refreshScheduler.onAttach(workEnqueuer)
    }
}
