/*
 * Combines two boolean inputs into one that is true only when both are false.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class NeitherFlagMatcher extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean firstFlag;
    public boolean secondFlag;

    public NeitherFlagMatcher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        NeitherFlagMatcher neitherFlagMatcher = new NeitherFlagMatcher(3, (Continuation) obj3);
        neitherFlagMatcher.firstFlag = zBooleanValue;
        neitherFlagMatcher.secondFlag = zBooleanValue2;
        return neitherFlagMatcher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        // Equivalent to not (first or second): (false, false) gives true, and any input with a
        // true flag, such as (false, true), gives false.
        return Boolean.valueOf((z || z2) ? false : true);
    }
}
