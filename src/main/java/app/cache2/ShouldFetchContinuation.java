package app.cache2;

import keys.Keyed;

import Yw.l_2;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state for shouldRefreshForPolicies; iterator, source and function keep loop progress
 * across suspension.
 */
@Pw.e_2(c = "com.lanvora.lib.data.repository.cache.policies.CachePolicyHandler", f = "CachePolicyHandler.kt", l = { 22 }, m = "shouldFetch")
public final class ShouldFetchContinuation<ENTITY extends Keyed> extends Pw.c_2 {
    public final AppCacheRepository handler;
    public Iterator iterator;
    public int label;
    public Object result;
    public Keyed source;
    public l_2 function;
    
    public ShouldFetchContinuation(final AppCacheRepository handler, final Pw.c_2 continuation) {
        super(continuation);
        this.handler = handler;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks resumption, so shouldRefreshForPolicies continues the saved iteration
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.handler.shouldRefreshForPolicies(null, null, null, this);
    }
}
