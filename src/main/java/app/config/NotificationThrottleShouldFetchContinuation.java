/*
 * Coroutine frame for NotificationConfigCheck.fetch. On resume it records the awaited result, sets
 * the sign bit of label to mark a resumption, and passes itself back to fetch so execution
 * continues at the stored step; the metadata lists two suspension points.
 */
package app.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.lanvora.toolbar.sdk.features.notification.model.repository.throttlers.NotificationConfigurationThrottleStrategy",
        f = "NotificationConfigurationThrottleStrategy.kt",
        l = {15, 16},
        m = "shouldFetch"
)
public final class NotificationThrottleShouldFetchContinuation extends ContinuationImpl {

    public final NotificationConfigCheck strategy;
    public Object result;
    public int label;
    // Carries the strategy reference across the suspension between the two steps.
    public NotificationConfigCheck savedStrategy;

    public NotificationThrottleShouldFetchContinuation(NotificationConfigCheck notificationConfigurationThrottleStrategy,
                                                       ContinuationImpl continuation) {
        super(continuation);
        this.strategy = notificationConfigurationThrottleStrategy;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return strategy.fetch(this);
    }
}
