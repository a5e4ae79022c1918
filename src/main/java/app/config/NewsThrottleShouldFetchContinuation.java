/*
 * Coroutine frame for NewsConfigCheck.fetch. On resume it stores the awaited result, flags itself
 * as resumed and hands itself back to fetch, which continues from the step in label; the metadata
 * records two suspension points.
 */
package app.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.lanvora.toolbar.sdk.features.notification.model.repository.throttlers.NewsConfigurationThrottleStrategy",
        f = "NewsConfigurationThrottleStrategy.kt",
        l = {15, 16},
        m = "shouldFetch"
)
public final class NewsThrottleShouldFetchContinuation extends ContinuationImpl {

    public final NewsConfigCheck strategy;
    public Object result;
    public int label;
    // Keeps the strategy reference alive across the suspension between the two steps.
    public NewsConfigCheck savedStrategy;

    public NewsThrottleShouldFetchContinuation(NewsConfigCheck newsConfigurationThrottleStrategy,
                                               ContinuationImpl continuation) {
        super(continuation);
        this.strategy = newsConfigurationThrottleStrategy;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return strategy.fetch(this);
    }
}
