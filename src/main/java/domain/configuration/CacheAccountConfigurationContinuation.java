/*
 * Coroutine state for CacheEssentialConfigsUseCase.runAccountJob. invokeSuspend saves the resumed
 * value, marks label as resumed, and calls runAccountJob again with this object, so the job
 * continues from its saved point instead of starting over.
 */
package domain.configuration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.domain.usecase.configurations.CacheEssentialConfigsUseCase", f = "CacheEssentialConfigsUseCase.kt", l = 35, m = "cacheAccountConfiguration")
public final class CacheAccountConfigurationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CacheEssentialConfigsUseCase configurationUseCase;
    public int label;
    public Object result;

    public CacheAccountConfigurationContinuation(CacheEssentialConfigsUseCase cacheEssentialConfigsUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.configurationUseCase = cacheEssentialConfigsUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // A label of 1 becomes -2147483647 here; only the sign bit changes.
        this.label |= Integer.MIN_VALUE;
        return this.configurationUseCase.runAccountJob(this);
    }
}
