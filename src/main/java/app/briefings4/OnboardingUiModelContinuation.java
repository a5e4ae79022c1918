/*
 * Holds the suspended state of a BriefingsOnboardingRepository call that can pause at two points,
 * with slots for a config step, an onboarding model and an int count. When resumed, invokeSuspend
 * saves the result and calls loadOnboarding on the same repository, passing this continuation.
 */
package app.briefings4;

import briefing.BriefingsOnboardingConfigModel;
import briefing.BriefingsOnboardingModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsOnboardingRepositoryImpl", f = "BriefingsOnboardingRepositoryImpl.kt", l = {46, 49}, m = "getBriefingsOnboardingUIModel")
public final class OnboardingUiModelContinuation extends ContinuationImpl {
    public final BriefingsOnboardingRepository repository;
    public BriefingsOnboardingConfigModel currentStep;
    public int continuationState;
    public BriefingsOnboardingModel onboardingModel;
    public int count;
    public Object continuationResult;

    public OnboardingUiModelContinuation(BriefingsOnboardingRepository briefingsOnboardingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefingsOnboardingRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        // Without this bit the re-entered method would treat the call as a new one and start from
        // its first step.
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.loadOnboarding(this);
    }
}
