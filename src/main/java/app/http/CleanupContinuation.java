package app.http;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qx.u_2;

/**
 * Suspension state of {@link HttpStatement#cleanup}.
 */
@Pw.e_2(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = 185, m = "cleanup")
public final class CleanupContinuation extends Pw.c_2 {
    /**
     * Holds the response on this object so cleanup can still reach it when re-entered.
     */
    public u_2 response;
    public Object result;
    public int labelBits;
    public final HttpStatement statement;

    public CleanupContinuation(HttpStatement statement, Pw.c_2 continuation) {
        super(continuation);
        this.statement = statement;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR with MIN_VALUE (0x80000000) sets only the sign bit and keeps the lower bits.
        labelBits = labelBits | Integer.MIN_VALUE;
        // Re-enters cleanup on the same statement with a null first argument.
        return statement.cleanup(null, this);
    }
}
