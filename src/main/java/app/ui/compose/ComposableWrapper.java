package app.ui.compose;

import Iw.Unit;

import Yw.Function0;
import Yw.Function2;

import e0.Composer;

/**
 * Restart lambda for onLifecycleEvent that reuses the captured content and action.
 */
public final class ComposableWrapper
implements Function2 {
    public final Function2 content;
    public final Function0 action;

    public ComposableWrapper(Function2 content, Function0 action, int changed) {
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Forces the flag value 1 so the restarted call won't be skipped.
        int flags = Q9.c_2.c(1);
        LifecycleUtilsKt.onLifecycleEvent(this.content, action, composer, flags);
        return Unit.a;
    }
}
