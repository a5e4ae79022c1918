/*
 * Restart callback that repeats one call to
 * OrbitContainerHostExtensionsKt.collectThrottledSideEffect. It captures the container host,
 * lifecycle state, long key, content function and changed flags at construction. On invoke it
 * casts the first argument to a Composer, passes everything through again and returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.Composer;

public final class ComposableWithStateWrapper
implements Function2 {
    public final Function2 content;
    public final int changed;
    public final long key;
    public final org.orbitmvi.orbit.OrbitContainerHost owner;
    public final Lifecycle.State state;

    public ComposableWithStateWrapper(org.orbitmvi.orbit.OrbitContainerHost containerHost, Lifecycle.State state, long key, Function2 content, int changed) {
        this.owner = containerHost;
        this.state = state;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The stored flags are OR-ed with 1 before updateChangedFlags, so a stored 0 goes on as 1,
        // and the changedObject argument is not used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OrbitContainerHostExtensionsKt.collectThrottledSideEffect(this.owner, this.state, this.key, this.content, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
