/*
 * Continuation state for the suspend function storeCookies. It keeps the latest result, a label
 * and two saved locals. On resume it sets the label's sign bit and calls storeCookies again,
 * passing null arguments and itself.
 */
package app.network.cookies;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.cookies.CookiesUtilsKt", f = "CookiesUtils.kt", l = 20, m = "putCookies")
public final class PutCookiesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String name;
    public io.grpc.Metadata cookies;

    // Stub constructor that always fails
    public PutCookiesContinuation() {
        super(null);
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells storeCookies that this call resumes this continuation rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return CookiesUtilsKt.storeCookies(null, null, null, this);
    }

    public PutCookiesContinuation(Continuation requestContext) {
        super(requestContext);
    }
}
