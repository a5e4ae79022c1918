/*
 * Keeps the suspended state of a BriefingsValidationRepositoryImpl call: the repository, a
 * TimeWindowModel slot, a state word and the last delivered result. When the coroutine resumes,
 * invokeSuspend records the result and calls savePreferences on the same repository with this
 * object as its continuation.
 */
package app.briefings4;

import briefing.TimeWindowModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsValidationRepositoryImpl", f = "BriefingsValidationRepositoryImpl.kt", l = {117}, m = "isWithinBriefingWindowLimit")
public final class BriefingWindowLimitContinuation extends ContinuationImpl {
    public final BriefingsValidationRepositoryImpl repository;
    public TimeWindowModel windowLimitModel;
    public int continuationState;
    public Object continuationResult;

    public BriefingWindowLimitContinuation(BriefingsValidationRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        // The sign bit flags the next savePreferences entry as a resumption rather than a fresh
        // call.
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.savePreferences(null, this);
    }
}
