/*
 * Suspended state for NetworkCallAuthenticator.reAuthenticate, holding the latest resumption
 * value, a previousResult field and the state bits. On resumption, invokeSuspend stores the value,
 * sets the sign bit of stateBits to mark a resumed call, and calls reAuthenticate again with null
 * arguments and this object, so the method continues from the stored state.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.data.network.authentication.NetworkCallAuthenticator", f = "NetworkCallAuthenticator.kt", l = {104, 105}, m = "reAuthenticate")
public final class ReAuthenticateContinuation extends ContinuationImpl {
    public Object previousResult;
    public Object result;
    public final NetworkCallAuthenticator<Object> owner;
    public int stateBits;

    public ReAuthenticateContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = networkCallAuthenticator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.reAuthenticate(null, null, null, this);
    }
}
