/*
 * Suspend lambda that returns the logical OR of two Boolean inputs. invoke unboxes them into a
 * fresh instance and runs invokeSuspend, which never suspends. A null input throws during
 * unboxing.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class OrCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public OrCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // Each call gets its own instance, so first and second are never shared between calls.
        OrCombiner orCombiner = new OrCombiner(3, (Continuation) obj3);
        orCombiner.first = booleanValue;
        orCombiner.second = booleanValue2;
        return orCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean first = this.first;
        boolean second = this.second;
        // The result is autoboxed; for example, false and true gives TRUE, and false and false
        // gives FALSE.
        return first || second;
    }
}
