/*
 * Coroutine body that sets the owner's storyListState reset flag to true. create and invoke each
 * build a fresh instance bound to the same owner. The work runs in one step without suspending and
 * returns Unit.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoryViewModel2 owner;

    public ResetFlagCollector(StoryViewModel2 owner, Continuation procCont) {
        super(2, procCont);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object scope, Continuation procCont) {
        return new ResetFlagCollector(this.owner, procCont);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return new ResetFlagCollector(this.owner, (Continuation) continuationArg).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.flow.MutableStateFlow resetFlag = this.owner.storyListState.resetFlag;
        Boolean value = Boolean.TRUE;
        // A StateFlow skips a value equal to its current one, so collectors see a new signal only
        // if the flag went back to false since the last run.
        resetFlag.setValue(value);
        return Unit.INSTANCE;
    }
}
