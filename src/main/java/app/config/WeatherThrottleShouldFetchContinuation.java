/*
 * Coroutine frame for WeatherConfigCheck.fetch. On resume it records the awaited result, marks
 * itself resumed through the sign bit of label, and passes itself back to fetch so execution
 * continues at the stored step; the metadata lists two suspension points.
 */
package app.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.lanvora.toolbar.sdk.features.notification.model.repository.throttlers.WeatherConfigurationThrottleStrategy",
        f = "WeatherConfigurationThrottleStrategy.kt",
        l = {15, 16},
        m = "shouldFetch"
)
public final class WeatherThrottleShouldFetchContinuation extends ContinuationImpl {

    public final WeatherConfigCheck strategy;
    // Carries the strategy across the suspension between the two steps.
    public WeatherConfigCheck savedStrategy;
    public Object result;
    public int label;

    public WeatherThrottleShouldFetchContinuation(WeatherConfigCheck weatherConfigurationThrottleStrategy,
                                                  ContinuationImpl continuation) {
        super(continuation);
        this.strategy = weatherConfigurationThrottleStrategy;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return strategy.fetch(this);
    }
}
