/*
 * Carries the suspended state of a FailureThresholdChecker call with one suspension point: the
 * state word and the delivered result. invokeSuspend records the result, sets the sign bit that
 * marks a resumption and hands control back through fetchPage, passing null and this object as the
 * continuation.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsEnabledRepositoryImpl", f = "BriefingsEnabledRepositoryImpl.kt", l = {18}, m = "isEnabled")
public final class IsEnabledContinuation extends ContinuationImpl {
    public Object continuationResult;
    public int continuationState;
    public final FailureThresholdChecker repository;

    public IsEnabledContinuation(FailureThresholdChecker repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.fetchPage(null, this);
    }
}
