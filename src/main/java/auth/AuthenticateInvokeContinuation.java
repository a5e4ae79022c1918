/*
 * Continuation for AuthenticateDataSource.invoke. On resume it stores the result and calls invoke
 * again with itself as the continuation.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "AuthenticateDataSource.kt", l = {19}, m = "invoke", c = "com.lanvora.lib.network.authentication.AuthenticateDataSource")
public final class AuthenticateInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthenticateDataSource<Object, Object> this$0;

    public AuthenticateInvokeContinuation(AuthenticateDataSource authenticateDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticateDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets just the sign bit, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; only this continuation is supplied.
        return this.this$0.invoke(null, this);
    }
}
