/*
 * Coroutine frame for OnboardingConfigCheck.fetch. On resume it records the awaited result, marks
 * itself resumed through the sign bit of label, and passes itself back to fetch to continue at the
 * stored step; the metadata lists two suspension points.
 */
package app.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.lanvora.toolbar.sdk.features.notification.model.repository.throttlers.OnboardingThrottleStrategy",
        f = "OnboardingThrottleStrategy.kt",
        l = {20, 21},
        m = "shouldFetch"
)
public final class OnboardingThrottleShouldFetchContinuation extends ContinuationImpl {

    public final OnboardingConfigCheck strategy;
    // Carries the strategy across the suspension between the two steps.
    public OnboardingConfigCheck savedStrategy;
    public Object result;
    public int label;

    public OnboardingThrottleShouldFetchContinuation(OnboardingConfigCheck onboardingThrottleStrategy,
                                                     ContinuationImpl continuation) {
        super(continuation);
        this.strategy = onboardingThrottleStrategy;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return strategy.fetch(this);
    }
}
