/*
 * Holds the suspended state of the repository's briefings fetch as a Kotlin coroutine
 * continuation. When the awaited work finishes, invokeSuspend stores the outcome in result, flags
 * label, and calls fetchBriefings again with this same object so that method can pick up from the
 * step recorded in label.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.configurations.ConfigurationsUpdateRepositoryImpl", f = "ConfigurationsUpdateRepositoryImpl.kt", l = { 73, 80, 81 }, m = "fetchAndCacheBriefingsConfiguration")
public final class FetchBriefingsConfigurationContinuation extends ContinuationImpl {

    public int label;

    public final ConfigurationsUpdateRepositoryImpl repository;

    public Object result;

    public FetchBriefingsConfigurationContinuation(ConfigurationsUpdateRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption, by the Kotlin coroutine
        // convention, so fetchBriefings can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchBriefings(this);
    }
}
