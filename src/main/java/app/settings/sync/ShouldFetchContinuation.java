/*
 * Kotlin coroutine continuation for AppsSettingsThrottleStrategy.shouldFetch. It holds the
 * strategy and result across suspension and re-enters shouldFetch with itself when resumed.
 */
package app.settings.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DebugMetadata names the source method for coroutine debugging and stack traces.
 */
@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.appssettings.model.repository.throttlers.AppsSettingsThrottleStrategy", f = "AppsSettingsThrottleStrategy.kt", l = {15, 16}, m = "shouldFetch")
public final class ShouldFetchContinuation extends ContinuationImpl {

    public AppsSettingsThrottleStrategy strategy;

    public Object result;

    public int label;

    public final AppsSettingsThrottleStrategy owner;

    public ShouldFetchContinuation(AppsSettingsThrottleStrategy appsSettingsThrottleStrategy, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appsSettingsThrottleStrategy;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE flags the sign bit and leaves the step number intact: label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldFetch(this);
    }
}
