/*
 * Reacts only to restart, asking the shared EntryPointsRestartScheduler to reschedule work through
 * the held WorkEnqueuer; start and stop do nothing.
 */
package app.runtime;

import app.observe.WorkEnqueuer;

import org.jetbrains.annotations.NotNull;

public final class RestartWorkerHook implements LifecycleHook {
    @NotNull
    public final WorkEnqueuer worker;

    public RestartWorkerHook(@NotNull WorkEnqueuer worker) {
        this.worker = worker;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onRestart() {
        app.ads.EntryPointsRestartScheduler.INSTANCE.reschedule(worker);
    }

    @Override
    public final void onStop() {
    }
}
