/*
 * Ties a WorkEnqueuer to GoogleAdMapper while the lifecycle is started: it is attached on start
 * and detached on stop, and restart is ignored.
 */
package app.runtime;

import app.ads.GoogleAdMapper;
import app.observe.WorkEnqueuer;

import org.jetbrains.annotations.NotNull;

public final class DelegatingLifecycle implements LifecycleHook {
    @NotNull
    public final WorkEnqueuer worker;
    @NotNull
    public final GoogleAdMapper helper;

    public DelegatingLifecycle(@NotNull WorkEnqueuer worker, @NotNull GoogleAdMapper helper) {
        this.worker = worker;
        this.helper = helper;
    }

    @Override
    public final void onStart() {
        // Must stay paired with onDetach in onStop, with the same worker passed both times.
        helper.onAttach(worker);
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onStop() {
        helper.onDetach(worker);
    }
}
