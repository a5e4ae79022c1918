/*
 * Suspension frame for AppCacheRepository.isCacheOutdated. When resumed, it stores the result and
 * calls that method again with this frame instead of a fresh argument.
 */
package app.cache2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.data.repository.cache.policies.CachePolicyHandler", f = "CachePolicyHandler.kt", l = { 28 }, m = "hasLanguageCodeChanged")
public final class HasLanguageCodeChangedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppCacheRepository handler;
    public int label;
    public Object result;
    
    public HasLanguageCodeChangedContinuation(final AppCacheRepository handler, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a new call, while the
        // lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.handler.isCacheOutdated(null, this);
    }
}
