/*
 * FlowCollector that runs a no-argument callback for each emitted TriggerEvent and ignores every
 * other value, null included; emit returns Unit without suspending.
 */
package clip.navigation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow.shared.TriggerEvent;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventCallbackCollector implements FlowCollector {

    public final kotlin.jvm.functions.Function0<Unit> callback;

    public EventCallbackCollector(kotlin.jvm.functions.Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        if (it instanceof TriggerEvent) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
