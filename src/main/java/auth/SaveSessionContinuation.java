/*
 * Continuation for NetworkCallAuthenticator.saveSession. On resume it records the result and calls
 * saveSession with a null first argument and itself.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "NetworkCallAuthenticator.kt", l = {68, 69}, m = "saveSession", c = "com.lanvora.lib.network.authentication.NetworkCallAuthenticator")
public final class SaveSessionContinuation extends ContinuationImpl {
    // Public String slot that this class leaves untouched.
    public String L$0;
    public Object result;
    public int label;
    // The authenticator whose saveSession is re-entered.
    public final NetworkCallAuthenticator<Object> this$0;

    public SaveSessionContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkCallAuthenticator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Adds only the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSession(null, this);
    }
}
