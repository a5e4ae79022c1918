/*
 * Suspension state for the coroutine inside SettingsCacheChecker.fetch: when a suspended call
 * completes, invokeSuspend stores its result and re-enters fetch with this object, so fetch
 * resumes at its saved step.
 */
package app.cache4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "SettingsThrottleStrategy.kt", l = {15, 16}, m = "shouldFetch", c = "com.lanvora.toolbar.sdk.features.settings.model.repository.throttlers.SettingsThrottleStrategy")
public final class SettingsThrottleStrategyShouldFetchContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    // Slot where fetch can keep a checker reference across a suspension point.
    public SettingsCacheChecker throttler;
    public final SettingsCacheChecker strategy;

    public SettingsThrottleStrategyShouldFetchContinuation(SettingsCacheChecker settingsCacheChecker, ContinuationImpl continuation) {
        super(continuation);
        this.strategy = settingsCacheChecker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetch reuses this continuation rather than wrapping the
        // caller in a new one.
        this.stateBits |= Integer.MIN_VALUE;
        return this.strategy.fetch(this);
    }
}
