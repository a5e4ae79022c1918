/*
 * Coroutine state holder for CacheNetworkResultRepository.fetchSessionWhen. Besides the resume
 * value and label, it keeps the authenticated call, two saved values and a Mutex across suspension
 * points. On resume it hands itself back to fetchSessionWhen so that work continues from the saved
 * label.
 */
package cache.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.auth.AuthenticatedNetworkCall;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.data.NetworkRepository", f = "NetworkRepository.kt", l = {78, 33, 34}, m = "getFromRemote")
public final class NetworkRepositoryRemoteContinuation<Data, R extends AuthenticatedNetworkCall<Data>> extends ContinuationImpl {
    public Object L$0;
    public AuthenticatedNetworkCall L$1;
    public Object L$2;
    public Mutex L$3;
    public Object response;
    public int label;
    public final CacheNetworkResultRepository this$0;

    public NetworkRepositoryRemoteContinuation(CacheNetworkResultRepository networkRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.response = obj;
        // The sign bit flags a resume, so fetchSessionWhen picks up this frame instead of treating
        // the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSessionWhen(null, null, this);
    }
}
