package app.ui.compose;

import Iw.Unit;

import Yw.Function2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g0_2;

import e0.Composer;

/**
 * Restart lambda for collectThrottledSideEffect with the captured host, state, key and content.
 */
public final class ComposableWithStateWrapper
implements Function2 {
    public final Function2 content;
    public final int changed;
    public final long key;
    public final g0_2 owner;
    public final Lifecycle.State state;

    public ComposableWithStateWrapper(vy.b_2 containerHost, Lifecycle.State state, long key, Function2 content, int changed) {
        // The host is stored under a narrower type and passed back as vy.b_2 on restart.
        this.owner = (g0_2) containerHost;
        this.state = state;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Adds bit 1 to the stored flags so the restarted call is forced to run.
        int flags = Q9.c_2.c(this.changed | 1);
        OrbitContainerHostExtensionsKt.collectThrottledSideEffect((vy.b_2) this.owner, this.state, this.key, this.content, composer, flags);
        return Unit.a;
    }
}
