package app.http;

import java.nio.charset.CharsetDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state of {@link HttpResponseKt#bodyAsText}.
 */
@Pw.e_2(c = "io.ktor.client.statement.HttpResponseKt", f = "HttpResponse.kt", l = 147, m = "bodyAsText")
public final class BodyAsTextContinuation extends Pw.c_2 {
    /**
     * Holds the decoder on this object so it is still set when bodyAsText is re-entered.
     */
    public CharsetDecoder decoder;
    public Object result;
    public int labelBits;

    public BodyAsTextContinuation(Nw.e_2 continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR with MIN_VALUE sets only the sign bit; the other bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return HttpResponseKt.bodyAsText(null, null, this);
    }
}
