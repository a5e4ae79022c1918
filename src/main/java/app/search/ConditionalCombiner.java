/*
 * Suspend lambda that reduces one nullable Boolean and three Boolean inputs to a single Boolean.
 * invoke copies the inputs into a fresh instance and runs invokeSuspend, which never suspends.
 * Only the first input may be null; the other three are unboxed and throw on null.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ConditionalCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Kept boxed because the first input may be null, which invokeSuspend treats like false.
     */
    public Boolean first;
    public boolean second;
    public boolean third;
    public boolean fourth;

    public ConditionalCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Boolean bool = (Boolean) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        boolean booleanValue3 = ((Boolean) obj4).booleanValue();
        ConditionalCombiner conditionalCombiner = new ConditionalCombiner(5, (Continuation) obj5);
        conditionalCombiner.first = bool;
        conditionalCombiner.second = booleanValue;
        conditionalCombiner.third = booleanValue2;
        conditionalCombiner.fourth = booleanValue3;
        return conditionalCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean isSearching = this.first;
        boolean showNoResults = this.second;
        boolean hasResults = this.third;
        boolean query = this.fourth;
        // A true third input overrides all the others and yields false.
        if (hasResults) {
            return Boolean.FALSE;
        }
        // Otherwise true when the first input is null or false, or when the second or fourth is
        // true. For example, first TRUE with second and fourth false gives false.
        return isSearching == null || !isSearching.booleanValue() || showNoResults || query;
    }
}
