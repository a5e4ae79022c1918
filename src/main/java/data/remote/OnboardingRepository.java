/*
 * Onboarding contract split into two groups. Five suspending commands take a Kotlin Continuation
 * last and return either the result or the suspended marker. Four accessors return a model or flow
 * at once, each declared non-null. A step is recorded as a plain int, and a choice as a
 * BriefingOnboardingChoice.
 */
package data.remote;

import app.briefings4.OnboardingSeenTimestampFlow;
import app.briefings4.OnboardingStatusFlow;
import kotlin.coroutines.Continuation;
import app.datastore.KeyFlow;
import briefing.BriefingOnboardingChoice;
import briefing.BriefingsOnboardingModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnboardingRepository {
    @Nullable
    Object completeOnboarding(@NotNull Continuation continuation);

    @Nullable
    Object loadOnboarding(@NotNull Continuation continuation);

    @NotNull
    BriefingsOnboardingModel onboardingFlow();

    @NotNull
    KeyFlow onboardingProgress();

    @NotNull
    OnboardingSeenTimestampFlow onboardingSeen();

    @NotNull
    OnboardingStatusFlow onboardingSteps();

    @Nullable
    Object recordOnboardingStep(int step, @NotNull Continuation continuation);

    @Nullable
    Object resetOnboarding(@NotNull Continuation continuation);

    @Nullable
    Object saveOnboardingChoice(@NotNull BriefingOnboardingChoice choice, @NotNull Continuation continuation);
}
