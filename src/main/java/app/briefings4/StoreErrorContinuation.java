/*
 * Holds the suspended state of a BriefingsOnboardingErrorStore call with two suspension points,
 * keeping only the state word and the last delivered result. invokeSuspend saves that result,
 * flags the state as resumed through its sign bit and calls reportError with null and this
 * continuation.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsSessionRepositoryImpl", f = "BriefingsSessionRepositoryImpl.kt", l = {20, 21}, m = "storeError")
public final class StoreErrorContinuation extends ContinuationImpl {
    public Object continuationResult;
    public int continuationState;
    public final BriefingsOnboardingErrorStore repository;

    public StoreErrorContinuation(BriefingsOnboardingErrorStore repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.reportError(null, this);
    }
}
