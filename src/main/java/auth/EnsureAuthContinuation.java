/*
 * Continuation for NetworkCallAuthenticator.withSessionLock. Resuming saves the result, flags
 * label and re-enters withSessionLock with this same object.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "NetworkCallAuthenticator.kt", l = {108, 43, 44}, m = "ensureAuthenticated", c = "com.lanvora.lib.network.authentication.NetworkCallAuthenticator")
public final class EnsureAuthContinuation extends ContinuationImpl {
    // Public Mutex slot; nothing in this class reads or writes it.
    public Mutex L$0;
    public Object result;
    public int label;
    // The authenticator that is re-entered on every resume.
    public final NetworkCallAuthenticator<Object> this$0;

    public EnsureAuthContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkCallAuthenticator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withSessionLock(this);
    }
}
