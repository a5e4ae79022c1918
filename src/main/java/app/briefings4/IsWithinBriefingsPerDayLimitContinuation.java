/*
 * Holds the suspended state of a BriefingsValidationRepositoryImpl call with one suspension point,
 * together with a nullable Long timestamp slot. When resumed, invokeSuspend saves the delivered
 * result, flags the state word and re-enters setOptionalTimestamp on the same repository with this
 * object as the continuation.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsValidationRepositoryImpl", f = "BriefingsValidationRepositoryImpl.kt", l = {111}, m = "isWithinBriefingsPerDayLimit")
public final class IsWithinBriefingsPerDayLimitContinuation extends ContinuationImpl {
    public final BriefingsValidationRepositoryImpl repository;
    // Boxed Long, so the slot can also hold null, unlike the primitive long fields in the sibling
    // continuations.
    public Long timestamp;
    public int continuationState;
    public Object continuationResult;

    public IsWithinBriefingsPerDayLimitContinuation(BriefingsValidationRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        // Marks the call as a resumption of the suspended method
        this.continuationState |= Integer.MIN_VALUE;

        return this.repository.setOptionalTimestamp(null, this);
    }
}
