/*
 * Continuation for NetworkCallAuthenticator.buildRequest. Each resume records the incoming result,
 * marks label and calls buildRequest again with this object.
 */
package auth;

import com.lanvora.contentapp.proto.AuthenticateRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "NetworkCallAuthenticator.kt", l = {61}, m = "createAuthenticationRequest", c = "com.lanvora.lib.network.authentication.NetworkCallAuthenticator")
public final class CreateRequestContinuation extends ContinuationImpl {
    // Public slot of the AuthenticateRequest builder type; this class neither reads nor writes it.
    public AuthenticateRequest.Builder L$0;
    public Object result;
    public int label;
    public final NetworkCallAuthenticator<Object> this$0;

    public CreateRequestContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkCallAuthenticator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit is set, so the lower bits of label are kept and 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildRequest(this);
    }
}
