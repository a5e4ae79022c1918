/*
 * Carries the suspended state of a BriefingsOnboardingRepository call with one suspension point,
 * with a BriefingsOnboardingModel slot next to the state word and result. invokeSuspend stores the
 * delivered result, sets the state word's sign bit so the next entry resumes rather than restarts,
 * and calls resetOnboarding with this continuation.
 */
package app.briefings4;

import briefing.BriefingsOnboardingModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsOnboardingRepositoryImpl", f = "BriefingsOnboardingRepositoryImpl.kt", l = {35}, m = "getNextBriefingsOnboardingModel")
public final class NextOnboardingModelContinuation extends ContinuationImpl {
    public final BriefingsOnboardingRepository repository;
    public BriefingsOnboardingModel onboardingModel;
    public Object continuationResult;
    public int continuationState;

    public NextOnboardingModelContinuation(BriefingsOnboardingRepository briefingsOnboardingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefingsOnboardingRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.resetOnboarding(this);
    }
}
