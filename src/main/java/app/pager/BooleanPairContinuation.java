/*
 * A coroutine combine step that pairs two Boolean inputs into a kotlin Pair, with value first and
 * isBlocked second.
 */
package app.pager;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanPairContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean value;
    public boolean isBlocked;

    public BooleanPairContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean first = ((Boolean) obj).booleanValue();
        boolean second = ((Boolean) obj2).booleanValue();
        BooleanPairContinuation pairCont = new BooleanPairContinuation(3, (Continuation) obj3);
        pairCont.value = first;
        pairCont.isBlocked = second;
        return pairCont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Pair<>(this.value, this.isBlocked);
    }
}
