/*
 * Keeps the suspended state of a BriefingsConfigRepository call with one suspension point: the
 * delivered result and the state word. On resumption invokeSuspend stores the result, sets the
 * sign bit marking the entry as a resumption and calls updateModel with null and this
 * continuation.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsConfigurationRepositoryImpl", f = "BriefingsConfigurationRepositoryImpl.kt", l = {34}, m = "getMaxBriefingsPerDay")
public final class MaxBriefingsPerDayContinuation extends ContinuationImpl {
    public Object continuationResult;
    public int continuationState;
    public final BriefingsConfigRepository repository;

    public MaxBriefingsPerDayContinuation(BriefingsConfigRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.updateModel(null, this);
    }
}
