/*
 * Continuation for NetworkCallAuthenticator.execute. Each resume saves the result, marks label and
 * calls execute with null and this continuation.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "NetworkCallAuthenticator.kt", l = {34, 35, 38}, m = "runAuthenticated", c = "com.lanvora.lib.network.authentication.NetworkCallAuthenticator")
public final class RunAuthenticatedContinuation extends ContinuationImpl {
    // Public slot of Function1 type; this class leaves it untouched.
    public Function1 L$0;
    public Object result;
    public int label;
    // The owner that is re-entered through execute on resume.
    public final NetworkCallAuthenticator<Object> this$0;

    public RunAuthenticatedContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkCallAuthenticator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORs in Integer.MIN_VALUE, so label 0 becomes -2147483648 and label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
