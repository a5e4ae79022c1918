/*
 * Suspension frame for AppCacheRepository.shouldRefreshForPolicies. It keeps an iterator, the
 * current Keyed source and a Function1 across the suspension, so iteration can pick up where it
 * stopped.
 */
package app.cache2;

import keys.Keyed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.data.repository.cache.policies.CachePolicyHandler", f = "CachePolicyHandler.kt", l = { 22 }, m = "shouldFetch")
public final class ShouldFetchContinuation<ENTITY extends Keyed> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppCacheRepository handler;
    public Iterator iterator;
    public int label;
    public Object result;
    public Keyed source;
    public Function1 function;
    
    public ShouldFetchContinuation(final AppCacheRepository handler, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the remaining bits hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null, and the saved values live in this frame's fields.
        return this.handler.shouldRefreshForPolicies(null, null, null, this);
    }
}
