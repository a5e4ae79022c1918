/*
 * Combines a float and three boolean inputs into a Pair of the float and one derived boolean.
 * invoke unboxes the float through Number, so any numeric box is accepted. It stores all four
 * values in a new instance created with arity 5 and calls invokeSuspend at once.
 */
package app.player;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ProgressPairComputation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public float F$0;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;

    public ProgressPairComputation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        float floatValue = ((Number) obj).floatValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        boolean booleanValue3 = ((Boolean) obj4).booleanValue();
        Continuation continuation = (Continuation) obj5;
        ProgressPairComputation progressPairComputation = new ProgressPairComputation(5, continuation);
        progressPairComputation.F$0 = floatValue;
        progressPairComputation.Z$0 = booleanValue;
        progressPairComputation.Z$1 = booleanValue2;
        progressPairComputation.Z$2 = booleanValue3;
        return progressPairComputation.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The boolean is true when Z$0 is set, Z$2 is clear, or Z$1 is set. For example, (0.4,
        // false, false, true) gives (0.4, false), while (0.4, false, true, true) gives (0.4,
        // true).
        return new Pair(new Float(this.F$0), Boolean.valueOf(this.Z$0 || !this.Z$2 || this.Z$1));
    }
}
