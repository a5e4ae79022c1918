/*
 * Holds the suspended state of a BriefingsValidationRepositoryImpl call with a single suspension
 * point, plus a long slot for a millisecond value. On resumption invokeSuspend stores the
 * delivered result, marks the state word with its sign bit and calls fetchPreferences on the same
 * repository with this continuation.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsValidationRepositoryImpl", f = "BriefingsValidationRepositoryImpl.kt", l = {47}, m = "hasInitialDelayPassed")
public final class HasInitialDelayContinuation extends ContinuationImpl {
    public final BriefingsValidationRepositoryImpl repository;
    public long delayStartMillis;
    public Object continuationResult;
    public int continuationState;

    public HasInitialDelayContinuation(BriefingsValidationRepositoryImpl repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.fetchPreferences(this);
    }
}
