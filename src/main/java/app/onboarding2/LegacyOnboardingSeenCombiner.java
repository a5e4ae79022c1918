/*
 * Combines two boolean inputs into a single result that is true when either input is true. It
 * takes the shape of a three-argument suspend lambda whose last argument is the continuation, and
 * it returns its result directly without suspending.
 */
package app.onboarding2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.onboarding.LegacyOnboardingSeenUseCase$invoke$1", f =
        "LegacyOnboardingSeenUseCase.kt", l = {}, m = "invokeSuspend")
public final class LegacyOnboardingSeenCombiner
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {

    public boolean Z$0;
    public boolean Z$1;

    public LegacyOnboardingSeenCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // Each call builds a fresh instance, so the inputs are stored per call and never shared
        // between calls. For example, (false, true) gives true and (false, false) gives false.
        LegacyOnboardingSeenCombiner legacyOnboardingSeenCombiner = new LegacyOnboardingSeenCombiner(3, (Continuation) obj3);
        legacyOnboardingSeenCombiner.Z$0 = booleanValue;
        legacyOnboardingSeenCombiner.Z$1 = booleanValue2;
        return legacyOnboardingSeenCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value holds a failure; the Unit passed from invoke holds none.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.Z$0 || this.Z$1);
    }
}
