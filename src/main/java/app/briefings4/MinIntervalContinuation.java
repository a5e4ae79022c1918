/*
 * Holds the suspended state of a BriefingsValidationRepositoryImpl call with one suspension point,
 * including a BriefingsConfigurationModel slot. On resumption invokeSuspend saves the delivered
 * result, flags the state word through its sign bit and re-enters togglePreference on the same
 * repository with this object as the continuation.
 */
package app.briefings4;

import briefing.BriefingsConfigurationModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsValidationRepositoryImpl", f = "BriefingsValidationRepositoryImpl.kt", l = {126}, m = "hasMinIntervalBetweenBriefingsPassed")
public final class MinIntervalContinuation extends ContinuationImpl {
    public final BriefingsValidationRepositoryImpl repository;
    public BriefingsConfigurationModel lastBriefingTime;
    public Object continuationResult;
    public int continuationState;

    public MinIntervalContinuation(BriefingsValidationRepositoryImpl repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.togglePreference(null, this);
    }
}
