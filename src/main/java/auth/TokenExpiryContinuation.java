/*
 * Continuation for NetworkCallAuthenticator.isTokenExpired. Resuming stores the result, sets the
 * sign bit of label and re-enters isTokenExpired with this object.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "NetworkCallAuthenticator.kt", l = {56}, m = "isTokenExpired", c = "com.lanvora.lib.network.authentication.NetworkCallAuthenticator")
public final class TokenExpiryContinuation extends ContinuationImpl {
    // Public slot typed as JwtUtil, whose methods are all static; this class never assigns it.
    public JwtUtil L$0;
    public Object result;
    public int label;
    // The authenticator that is re-entered on each resume.
    public final NetworkCallAuthenticator<Object> this$0;

    public TokenExpiryContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkCallAuthenticator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Label 0 becomes -2147483648; the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isTokenExpired(this);
    }
}
