/*
 * Merges two boolean flags into one answer that is true if at least one flag is true. It takes the
 * shape of a three-argument suspend lambda whose third argument is the continuation; invoke builds
 * a new instance for every call and runs invokeSuspend on it immediately.
 */
package app.onboarding2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.onboarding.ShouldShowEngagementEvroNoOverlayUseCase$invoke$1$1", f =
        "ShouldShowEngagementEvroNoOverlayUseCase.kt", l = {}, m = "invokeSuspend")
public final class ShouldShowEngagementOverlayCombiner
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {

    public boolean Z$0;
    public boolean Z$1;

    public ShouldShowEngagementOverlayCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // Storing the inputs in a new instance keeps concurrent calls from overwriting each
        // other's flags. For example, (true, false) yields true and (false, false) yields false.
        ShouldShowEngagementOverlayCombiner shouldShowEngagementOverlayCombiner = new ShouldShowEngagementOverlayCombiner(3, (Continuation) obj3);
        shouldShowEngagementOverlayCombiner.Z$0 = booleanValue;
        shouldShowEngagementOverlayCombiner.Z$1 = booleanValue2;
        return shouldShowEngagementOverlayCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure only throws for a failed result, and the Unit handed over by invoke is
        // never one.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.Z$0 || this.Z$1);
    }
}
