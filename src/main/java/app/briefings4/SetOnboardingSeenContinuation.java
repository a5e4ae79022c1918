/*
 * Carries the suspended state of a BriefingsOnboardingRepository call with two suspension points:
 * just the state word and the delivered result. On resumption invokeSuspend records the result,
 * sets the sign bit that marks a resumption and re-enters completeOnboarding with this object as
 * the continuation.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsOnboardingRepositoryImpl", f = "BriefingsOnboardingRepositoryImpl.kt", l = {68, 69}, m = "setOnboardingSeenTimestamp")
public final class SetOnboardingSeenContinuation extends ContinuationImpl {
    public Object continuationResult;
    public int continuationState;
    public final BriefingsOnboardingRepository repository;

    public SetOnboardingSeenContinuation(BriefingsOnboardingRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.completeOnboarding(this);
    }
}
