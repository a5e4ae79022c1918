package app.http;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link HttpResponseKt#bodyAsChannel}.
 */
@Pw.e_2(c = "io.ktor.client.statement.HttpResponseKt", f = "HttpResponse.kt", l = 147, m = "bodyAsChannel")
public final class BodyAsChannelContinuation extends Pw.c_2 {
    public Object result;
    public int labelBits;

    public BodyAsChannelContinuation(Nw.e_2 continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR with MIN_VALUE sets only the sign bit and leaves the other bits of labelBits as they
        // were.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters bodyAsChannel with a null response, passing this object.
        return HttpResponseKt.bodyAsChannel(null, this);
    }
}
