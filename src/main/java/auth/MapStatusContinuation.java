/*
 * Continuation for NetworkCallAuthenticator.handleError. On resume it records the result and calls
 * handleError again, passing this continuation.
 */
package auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.grpc.StatusException;

@DebugMetadata(f = "NetworkCallAuthenticator.kt", l = {92, 93}, m = "mapStatusException", c = "com.lanvora.lib.network.authentication.NetworkCallAuthenticator")
public final class MapStatusContinuation extends ContinuationImpl {
    // Public slots for a gRPC StatusException and a one-argument function; this class leaves both
    // untouched.
    public StatusException L$0;
    public Function1 L$1;
    public Object result;
    public int label;
    public final NetworkCallAuthenticator<Object> this$0;

    public MapStatusContinuation(NetworkCallAuthenticator networkCallAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = networkCallAuthenticator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit is added, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; only the continuation is handed over.
        return this.this$0.handleError(null, null, this);
    }
}
