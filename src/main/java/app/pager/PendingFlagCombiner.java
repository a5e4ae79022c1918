/*
 * Combines two flags into one that is true only while the first is set and the second is not. It
 * holds no reference to other objects, and invoke builds a fresh instance for each pair and runs
 * it at once.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PendingFlagCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean hasPending;
    public boolean isDone;

    @Override
    public final Object invoke(Object pendingArg, Object doneArg, Object continuationArg) {
        boolean pending = (Boolean) pendingArg;
        boolean done = (Boolean) doneArg;
        // Arity 3 matches the three arguments that invoke receives, two flags and the
        // continuation.
        PendingFlagCombiner combiner = new PendingFlagCombiner(3, (Continuation) continuationArg);
        combiner.hasPending = pending;
        combiner.isDone = done;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean isPending = this.hasPending;
        boolean finished = this.isDone;
        // Example: pending true and done false gives true; pending true and done true gives false;
        // pending false always gives false.
        return isPending && !finished;
    }

    public PendingFlagCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
