/*
 * Coroutine state holder for CacheNetworkResultRepository.fetchSession. It keeps the suspended
 * call's saved repository, label and resume value. When the awaited step finishes, it re-enters
 * fetchSession with itself so the state machine continues where it stopped.
 */
package cache.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.auth.AuthenticatedNetworkCall;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.data.NetworkRepository", f = "NetworkRepository.kt", l = {43}, m = "fetch")
public final class NetworkRepositoryFetchContinuation<Data, R extends AuthenticatedNetworkCall<Data>> extends ContinuationImpl {
    public CacheNetworkResultRepository L$0;
    public Object result;
    public int label;
    public final CacheNetworkResultRepository this$0;

    public NetworkRepositoryFetchContinuation(CacheNetworkResultRepository networkRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume of an existing frame, so fetchSession reuses
        // this object instead of allocating a new one and starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSession(null, this);
    }
}
