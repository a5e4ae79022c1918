/*
 * Keeps the suspended state of a BriefingsValidationRepositoryImpl call that can pause at several
 * points, as its DebugMetadata lists. Besides the state word and result it offers slots for a
 * BriefingOnboardingChoice, a seen timestamp and a BriefingsOnboardingModel; invokeSuspend saves
 * the result, sets the sign bit and re-enters preferencesFlow with this continuation.
 */
package app.briefings4;

import briefing.BriefingOnboardingChoice;
import briefing.BriefingsOnboardingModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsValidationRepositoryImpl", f = "BriefingsValidationRepositoryImpl.kt", l = {56, 57, 60}, m = "isEligibleDueToOnboarding")
public final class EligibleOnboardingContinuation extends ContinuationImpl {
    public final BriefingsValidationRepositoryImpl repository;
    public BriefingOnboardingChoice eligibilityModel;
    public long seenTimestamp;
    public BriefingsOnboardingModel onboardingModel;
    public Object continuationResult;
    public int continuationState;

    public EligibleOnboardingContinuation(BriefingsValidationRepositoryImpl repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.preferencesFlow(this);
    }
}
