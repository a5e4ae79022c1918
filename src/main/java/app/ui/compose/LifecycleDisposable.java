/*
 * Disposal handle for a lifecycle-bound effect. It pairs a StateLifecycleObserver with the
 * Lifecycle it was added to and with a cleanup callback, and dispose() undoes that registration.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleDisposable
implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final StateLifecycleObserver observer;
    public final Function0 onDispose;

    public LifecycleDisposable(Function0 onDispose, Lifecycle lifecycle, StateLifecycleObserver stateLifecycleObserver) {
        this.onDispose = onDispose;
        this.lifecycle = lifecycle;
        this.observer = stateLifecycleObserver;
    }

    @Override
    public final void dispose() {
        // The cleanup callback runs first, while the observer is still registered, and the
        // observer is removed only after it returns.
        this.onDispose.invoke();
        this.lifecycle.removeObserver(this.observer);
    }
}
