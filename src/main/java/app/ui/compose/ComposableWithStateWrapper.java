package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g0_2;

import androidx.compose.runtime.Composer;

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

    public ComposableWithStateWrapper(org.orbitmvi.orbit.ContainerHost containerHost, Lifecycle.State state, long key, Function2 content, int changed) {
        // The host is stored under a narrower type and passed back as org.orbitmvi.orbit.ContainerHost on restart.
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
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OrbitContainerHostExtensionsKt.collectThrottledSideEffect((org.orbitmvi.orbit.ContainerHost) this.owner, this.state, this.key, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
