package app.runtime;

import app.ads.ActionsCallback;
import app.observe.ViewportObserver;
import app.observe.WorkEnqueuer;

import org.jetbrains.annotations.NotNull;

/**
 * The background work that the app keeps scheduled: the WorkManager it goes through
 * (workScheduler) and the scheduler of each periodic job, as the application's start and the
 * update handler use them.
 */
public final class WorkerDependencies {
    /**
     * The cached-content tasks: cancel removes their schedule, schedule puts it back.
     */
    public interface Maintainer {
        void cancel();

        void schedule();
    }

    /**
     * Schedules the periodic recovery of analytics events that failed to send.
     */
    public interface RecoveryScheduler {
        void scheduleWork();
    }

    @NotNull
    public final Maintainer workMaintainer;
    @NotNull
    public final WorkEnqueuer workScheduler;
    @NotNull
    public final RecoveryScheduler periodicEventsRecoveryScheduler;
    @NotNull
    public final ActionsCallback workEnqueuer;
    @NotNull
    public final ViewportObserver dailyWorkerScheduler;

    public WorkerDependencies(@NotNull Maintainer workMaintainer, @NotNull WorkEnqueuer workScheduler,
                              @NotNull RecoveryScheduler periodicEventsRecoveryScheduler,
                              @NotNull ActionsCallback workEnqueuer, @NotNull ViewportObserver dailyWorkerScheduler) {
        this.workMaintainer = workMaintainer;
        this.workScheduler = workScheduler;
        this.periodicEventsRecoveryScheduler = periodicEventsRecoveryScheduler;
        this.workEnqueuer = workEnqueuer;
        this.dailyWorkerScheduler = dailyWorkerScheduler;
    }

    /**
     * Removes the cached-content tasks' schedule and enqueues them again, as after an app update.
     */
    public final void cancelAndReEnqueueCachedContentTasks() {
        this.workMaintainer.cancel();
        this.workMaintainer.schedule();
    }
}
