/*
 * Response that reports a SavedHttpCall as its call and supplies its own headers, while status,
 * protocol version and both GMTDate values come from the wrapped response. The body channel is not
 * stored: each call to c runs bodyFactory on the delegate, so the factory decides whether repeated
 * reads share or recreate content. The coroutine context is taken from the delegate once, at
 * construction.
 */
package app.ktor.call;

import org.jetbrains.annotations.NotNull;

import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

public final class TransformingHttpCall extends app.http.HttpResponse {
    @NotNull
    public final SavedHttpCall call;
    @NotNull
    public final app.http.HttpResponse delegate;
    /**
     * Maps the wrapped response to the ByteReadChannel returned as this response's content;
     * invoked afresh on every read.
     */
    @NotNull
    public final kotlin.jvm.functions.Function1 bodyFactory;
    /**
     * Headers reported instead of the delegate's own.
     */
    @NotNull
    public final io.ktor.http.Headers responseData;
    @NotNull
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public TransformingHttpCall(@NotNull SavedHttpCall call, @NotNull app.http.HttpResponse delegate, @NotNull kotlin.jvm.functions.Function1 bodyFactory, @NotNull io.ktor.http.Headers responseData) {
        this.call = call;
        this.delegate = delegate;
        this.bodyFactory = bodyFactory;
        this.responseData = responseData;
        // Captured once, so getCoroutineContext returns this value and does not ask the delegate
        // again.
        this.coroutineContext = delegate.getCoroutineContext();
    }

    @Override // app.http.HttpResponse
    @NotNull
    public final io.ktor.http.Headers getHeaders() {
        return this.responseData;
    }

    @Override // app.http.HttpResponse
    @NotNull
    public final io.ktor.client.call.HttpClientCall b() {
        return this.call;
    }

    @Override // app.http.HttpResponse
    @NotNull
    public final io.ktor.utils.io.ByteReadChannel c() {
        // The cast assumes bodyFactory returns a ByteReadChannel; any other result throws
        // ClassCastException.
        return (io.ktor.utils.io.ByteReadChannel) this.bodyFactory.invoke(this.delegate);
    }

    @Override // app.http.HttpResponse
    @NotNull
    public final io.ktor.util.date.GMTDate d() {
        return this.delegate.d();
    }

    @Override // app.http.HttpResponse
    @NotNull
    public final io.ktor.util.date.GMTDate f() {
        return this.delegate.f();
    }

    @Override // app.http.HttpResponse
    @NotNull
    public final HttpStatusCode g() {
        return this.delegate.g();
    }

    @Override // app.http.HttpResponse
    @NotNull
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // app.http.HttpResponse
    @NotNull
    public final HttpProtocolVersion h() {
        return this.delegate.h();
    }
}
