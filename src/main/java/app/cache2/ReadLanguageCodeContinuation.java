/*
 * Suspension frame for AppCacheRepository.readCache. The languageCode field keeps a value across
 * the suspension, and invokeSuspend stores the resumed result before calling readCache again with
 * this frame.
 */
package app.cache2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.data.repository.cache.policies.CachePolicyHandler", f = "CachePolicyHandler.kt", l = { 31 }, m = "readLanguageCode")
public final class ReadLanguageCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppCacheRepository handler;
    public String languageCode;
    public int label;
    public Object result;
    
    public ReadLanguageCodeContinuation(final AppCacheRepository handler, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit flags a resumption, so readCache can tell this apart from a fresh call and
        // continue at the step held in the other bits.
        this.label |= Integer.MIN_VALUE;
        return this.handler.readCache(null, this);
    }
}
