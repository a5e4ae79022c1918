/*
 * Coroutine frame for DataSourceCheck.fetch. When the awaited call completes, invokeSuspend stores
 * its result, flags the frame as resumed and calls fetch again with this frame, so the suspended
 * method continues from the step recorded in label.
 */
package app.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Debug metadata ties this frame to the shouldFetch method and its single suspension point for
 * stack traces.
 */
@DebugMetadata(
        c = "com.lanvora.toolbar.sdk.features.notification.model.repository.throttlers.AppsConfigurationThrottleStrategy",
        f = "AppsConfigurationThrottleStrategy.kt",
        l = {12},
        m = "shouldFetch"
)
public final class AppsThrottleShouldFetchContinuation extends ContinuationImpl {

    public final DataSourceCheck strategy;
    public Object result;
    public int label;

    public AppsThrottleShouldFetchContinuation(DataSourceCheck appsConfigurationThrottleStrategy,
                                               ContinuationImpl continuation) {
        super(continuation);
        this.strategy = appsConfigurationThrottleStrategy;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return strategy.fetch(this);
    }
}
