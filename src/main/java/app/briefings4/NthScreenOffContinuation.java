/*
 * Keeps the suspended state of a BriefingsValidationRepositoryImpl call with two suspension
 * points; besides the state word and result it has slots for a nullable Boolean, a millisecond
 * long and a boolean. On resumption invokeSuspend saves the result, sets the sign bit and
 * re-enters setTimedFlag with 0L, false and this continuation.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsValidationRepositoryImpl", f = "BriefingsValidationRepositoryImpl.kt", l = {146, 150}, m = "isNthScreenOff")
public final class NthScreenOffContinuation extends ContinuationImpl {
    public Boolean cachedResult;
    public final BriefingsValidationRepositoryImpl repository;
    public long screenOffMillis;
    public boolean isNthScreenOff;
    public Object continuationResult;
    public int continuationState;

    public NthScreenOffContinuation(BriefingsValidationRepositoryImpl repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.continuationResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.setTimedFlag(0L, false, this);
    }
}
