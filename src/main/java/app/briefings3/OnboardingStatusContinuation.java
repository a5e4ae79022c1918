/*
 * Saves the state of a suspended getOnboardingState call on an OnboardingStateResolver. When
 * resumed, it stores the incoming value in result and re-enters that method with itself as the
 * continuation, so the method can pick up from label.
 */
package app.briefings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of the onboarding status use case's invoke.
 */
@DebugMetadata(c = "com.lanvora.lib.domain.usecase.briefings.GetBriefingsOnboardingStatusUseCase", f = "GetBriefingsOnboardingStatusUseCase.kt", l = {15, 22, 34}, m = "invoke")
public final class OnboardingStatusContinuation extends ContinuationImpl {
    public int savedState;
    public int label;

    public final OnboardingStateResolver useCase;
    public Object result;

    public OnboardingStatusContinuation(OnboardingStateResolver briefingsOnboardingCompletedResolver, ContinuationImpl completion) {
        super(completion);
        this.useCase = briefingsOnboardingCompletedResolver;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object flushWidth) {
        result = flushWidth;
        // Setting the sign bit marks label as a resumption, while its lower bits keep the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return useCase.getOnboardingState(this);
    }
}
