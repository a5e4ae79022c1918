package app.http;

import org.jetbrains.annotations.NotNull;

import io.ktor.http.Headers;
import io.ktor.http.HeadersImpl;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

public final class HttpResponseImpl extends HttpResponse {

    @NotNull
    public final gw.f_2 request;
    @NotNull
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    @NotNull
    public final HttpStatusCode status;
    @NotNull
    public final HttpProtocolVersion version;
    @NotNull
    public final zw.b_2 requestTime;
    @NotNull
    public final zw.b_2 responseTime;
    @NotNull
    public final io.ktor.utils.io.ByteReadChannel content;
    @NotNull
    public final HeadersImpl headers;

    /**
     * Reads each part of the response once. The accessors below return these stored references and
     * never consult response again.
     */
    public HttpResponseImpl(@NotNull gw.f_2 request, @NotNull ow.g_2 response) {
        this.request = request;
        this.coroutineContext = response.f;
        this.status = response.a;
        this.version = response.d;
        this.requestTime = response.b;
        this.responseTime = response.g;
        // Any body that is not an io.ktor.utils.io.ByteReadChannel, including null, takes the fallback, so
        // content is never null.
        Object body = response.e;
        io.ktor.utils.io.ByteReadChannel channel = body instanceof io.ktor.utils.io.ByteReadChannel ? (io.ktor.utils.io.ByteReadChannel) body : null;
        // Falls back to the default channel when the body is not a channel
        if (channel == null) {
            channel = io.ktor.utils.io.ByteReadChannel.Companion.getEmpty();
        }
        this.content = channel;
        this.headers = response.c;
    }

    /**
     * headers is declared as HeadersImpl but returned as Headers, so HeadersImpl must stay assignable to Headers.
     */
    @Override
    @NotNull
    public final Headers a() {
        return headers;
    }

    @Override
    @NotNull
    public final gw.f_2 b() {
        return request;
    }

    @Override
    @NotNull
    public final io.ktor.utils.io.ByteReadChannel c() {
        return content;
    }

    @Override
    @NotNull
    public final zw.b_2 d() {
        return requestTime;
    }

    @Override
    @NotNull
    public final zw.b_2 f() {
        return responseTime;
    }

    @Override
    @NotNull
    public final HttpStatusCode g() {
        return status;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * Protocol version.
     */
    @Override
    @NotNull
    public final HttpProtocolVersion h() {
        return version;
    }

}
