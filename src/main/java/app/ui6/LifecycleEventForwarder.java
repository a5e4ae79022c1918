/*
 * Bridges AndroidX lifecycle callbacks to a two-argument Kotlin function, passing the source owner
 * and the event unchanged on every state change.
 */
package app.ui6;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleEventForwarder implements LifecycleEventObserver {
    public final Function2 observer;

    public LifecycleEventForwarder(Function2 observer) {
        this.observer = observer;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.observer.invoke(source, event);
    }
}
