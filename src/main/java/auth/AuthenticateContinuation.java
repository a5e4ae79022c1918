/*
 * Continuation for NetworkCallAuthenticator.callAuthenticate. On resume it stores the incoming
 * result, sets the sign bit of label and calls callAuthenticate again with this same object.
 */
package auth;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "NetworkCallAuthenticator.kt", l = {58, 58}, m = "authenticate", c = "com.lanvora.lib.network.authentication.NetworkCallAuthenticator")
public final class AuthenticateContinuation extends ContinuationImpl {
    // Public slot of the gRPC coroutine stub type; nothing in this class reads or writes it.
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub L$0;
    public Object result;
    public int label;
    // The authenticator that is re-entered on every resume.
    public final NetworkCallAuthenticator<Object> this$0;

    public AuthenticateContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkCallAuthenticator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit is set and the lower bits are kept, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.callAuthenticate(this);
    }
}
