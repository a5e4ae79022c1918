package app.ui6;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.y_2;

/**
 * Forwards every lifecycle event, with its source, to the observer function.
 */
public final class LifecycleEventForwarder implements y_2 {
    public final Function2 observer;

    public LifecycleEventForwarder(Function2 observer) {
        this.observer = observer;
    }

    @Override // androidx.lifecycle.y_2
    public final void f(B_2 source, o_2.a_2 event) {
        this.observer.invoke(source, event);
    }
}
