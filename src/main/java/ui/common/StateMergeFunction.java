/*
 * A three-argument suspend lambda that builds a new History from a prior History and a new value.
 * The first part is the prior History's current value, and the second is the new value. Each
 * invoke makes a new instance, stores both inputs on it and runs it at once without suspending.
 */
package ui.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Builds a new History whose previous value is the last state's current value.
 */
public final class StateMergeFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public History state;
    public Object extra;

    /**
     * p0 is the arity, 3 when built by invoke.
     */
    public StateMergeFunction(int p0, Continuation completion) {
        super(p0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        History state = this.state;
        Object scrollProgress = this.extra;
        Object navRequest = null;
        // With no prior History, as on a first call, the first part of the result is null.
        if (state != null) {
            navRequest = state.getCurrent();
        }
        return new History(navRequest, scrollProgress);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        History controls = (History) p1;
        Continuation fadingOverlays = (Continuation) p3;
        // A fresh instance per call keeps state and extra from carrying over between invocations.
        StateMergeFunction ui = new StateMergeFunction(3, fadingOverlays);
        ui.state = controls;
        ui.extra = p2;
        return ui.invokeSuspend(Unit.INSTANCE);
    }
}
