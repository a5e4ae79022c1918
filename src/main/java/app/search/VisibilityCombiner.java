/*
 * Suspend lambda that combines a Boolean, a nullable Boolean and another Boolean into one Boolean.
 * invoke copies the inputs into a fresh instance and runs invokeSuspend, which never suspends.
 * Only the second input may be null.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class VisibilityCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean first;
    /**
     * Kept boxed because the second input may be null. Only whether it is null matters, so FALSE
     * counts the same as TRUE.
     */
    public Boolean second;
    public boolean third;

    public VisibilityCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Boolean bool = (Boolean) obj2;
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        VisibilityCombiner visibilityCombiner = new VisibilityCombiner(4, (Continuation) obj4);
        visibilityCombiner.first = booleanValue;
        visibilityCombiner.second = bool;
        visibilityCombiner.third = booleanValue2;
        return visibilityCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean first = this.first;
        Boolean hasQuery = this.second;
        boolean isSearching = this.third;
        // A true third input forces false. Otherwise the result is true if the first is true or
        // the second is non-null; for example, false, FALSE, false gives true.
        return !isSearching && (first || hasQuery != null);
    }
}
