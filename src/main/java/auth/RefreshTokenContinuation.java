/*
 * Continuation for NetworkCallAuthenticator.saveAuthToken. Resuming stores the result, sets the
 * sign bit of label and calls saveAuthToken again with this object.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "NetworkCallAuthenticator.kt", l = {50, 52, 53}, m = "refreshAuthToken", c = "com.lanvora.lib.network.authentication.NetworkCallAuthenticator")
public final class RefreshTokenContinuation extends ContinuationImpl {
    // Public String slot; no code in this class reads it.
    public String L$0;
    public Object result;
    public int label;
    public final NetworkCallAuthenticator<Object> this$0;

    public RefreshTokenContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkCallAuthenticator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The lower bits are kept when the sign bit is set, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveAuthToken(this);
    }
}
