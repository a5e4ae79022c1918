/*
 * Builds the concrete HttpResponse by taking a snapshot of an HttpClientCall and an
 * HttpResponseData in its constructor. The context, status, version, both timestamps, the body
 * channel and the headers are copied into final fields. The accessors only return these fields, so
 * later changes on the call are not seen here.
 */
package app.http;

import org.jetbrains.annotations.NotNull;

import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

public final class HttpResponseImpl extends HttpResponse {

    @NotNull
    public final io.ktor.client.call.HttpClientCall request;
    @NotNull
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    @NotNull
    public final HttpStatusCode status;
    @NotNull
    public final HttpProtocolVersion version;
    @NotNull
    public final io.ktor.util.date.GMTDate requestTime;
    @NotNull
    public final io.ktor.util.date.GMTDate responseTime;
    @NotNull
    public final io.ktor.utils.io.ByteReadChannel content;
    @NotNull
    public final Headers headers;

    /**
     * Each field is read from response once, at construction.
     */
    public HttpResponseImpl(@NotNull io.ktor.client.call.HttpClientCall request, @NotNull io.ktor.client.request.HttpResponseData response) {
        this.request = request;
        this.coroutineContext = response.getCallContext();
        this.status = response.getStatusCode();
        this.version = response.getVersion();
        this.requestTime = response.getRequestTime();
        this.responseTime = response.getResponseTime();
        // Any body that is not an io.ktor.utils.io.ByteReadChannel, including null, takes the fallback, so
        // content is never null.
        Object body = response.getBody();
        // Example: a ByteReadChannel body is kept as it is; a String body or a null body both
        // become the empty channel.
        io.ktor.utils.io.ByteReadChannel channel = body instanceof io.ktor.utils.io.ByteReadChannel ? (io.ktor.utils.io.ByteReadChannel) body : null;
        // Falls back to the default channel when the body is not a channel
        if (channel == null) {
            channel = io.ktor.utils.io.ByteReadChannel.Companion.getEmpty();
        }
        this.content = channel;
        // Headers is the only type this field and getHeaders expose.
        this.headers = response.getHeaders();
    }

    /**
     * headers is declared as HeadersImpl but returned as Headers, so HeadersImpl must stay assignable to Headers.
     */
    @Override
    @NotNull
    public final Headers getHeaders() {
        return headers;
    }

    @Override
    @NotNull
    public final io.ktor.client.call.HttpClientCall b() {
        // Returns the call given to the constructor. The base toString reads the request URL
        // through it.
        return request;
    }

    @Override
    @NotNull
    public final io.ktor.utils.io.ByteReadChannel c() {
        return content;
    }

    @Override
    @NotNull
    public final io.ktor.util.date.GMTDate d() {
        return requestTime;
    }

    @Override
    @NotNull
    public final io.ktor.util.date.GMTDate f() {
        return responseTime;
    }

    @Override
    @NotNull
    public final HttpStatusCode g() {
        // Returns the status code that the base toString prints.
        return status;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // The context comes from the response data's call context, so coroutines launched in this
        // response's scope use it.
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
