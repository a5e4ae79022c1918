/*
 * One Function0 serves two actions chosen by kind. Kind 0 treats target as a WatchViewModel,
 * launches a GamificationClickedCoroutine(2, null) task and returns Unit; any other kind treats
 * target as a Context and returns the ContextAccessor built from it.
 */
package app.watch;

import android.content.Context;

import app.watch.viewmodel.GamificationClickedCoroutine;
import app.watch.viewmodel.WatchViewModel;

// Function0 lambda; kind selects which captured action runs.
public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                // A target of the wrong type for its kind throws ClassCastException.
                WatchViewModel viewModel = (WatchViewModel) target;
                viewModel.launchWatchTask(new GamificationClickedCoroutine(2, null));
                return base.Unit.INSTANCE;
            default:
                platform.ContextAccessorCompanion companion = platform.ContextAccessor.COMPANION;
                return platform.ContextAccessor.from((Context) target);
        }
    }
}
