package app.ui6;

import Iw.Unit;
import Yw.Function2;
import androidx.lifecycle.B_2;
import e0.Composer;

public final class LifecycleContentWrapper implements Function2 {
    public final B_2 owner;
    public final Function2 content;

    /**
     * changed is ignored, and ComposableLifecycle is re-invoked with c(1).
     */
    public LifecycleContentWrapper(B_2 owner, Function2 content, int changed) {
        this.owner = owner;
        this.content = content;
    }

    @Override // Yw.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ComposableLifecycleKt.ComposableLifecycle(this.owner, this.content, composer, Q9.c_2.c(1));
        return Unit.INSTANCE;
    }
}
