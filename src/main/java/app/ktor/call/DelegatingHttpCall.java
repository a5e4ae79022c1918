/*
 * Request view tied to a SavedHttpCall. Each getter reads the wrapped request on every access and
 * this class caches none of those values, so what the delegate reports at the time of the call is
 * what callers see.
 */
package app.ktor.call;

import org.jetbrains.annotations.NotNull;

import io.ktor.http.Url;
import io.ktor.http.HttpMethod;

public final class DelegatingHttpCall implements io.ktor.client.request.HttpRequest {
    /**
     * Source for headers, method, URL, attributes, coroutine context and content; held exactly as
     * passed in.
     */
    public final io.ktor.client.request.HttpRequest delegate;
    /**
     * Returned by getCall in place of the delegate's own call, so code that goes from this request
     * to its call reaches the saved call.
     */
    private final SavedHttpCall call;

    /**
     * The saved call argument is returned as the call; every other member forwards to the delegate.
     */
    public DelegatingHttpCall(@NotNull SavedHttpCall savedHttpCall, @NotNull io.ktor.client.request.HttpRequest delegate) {
        this.call = savedHttpCall;
        this.delegate = delegate;
    }

    @Override // io.ktor.client.request.HttpRequest
    @NotNull
    public final io.ktor.http.Headers getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override // io.ktor.client.request.HttpRequest
    @NotNull
    public final HttpMethod getMethod() {
        return this.delegate.getMethod();
    }

    @Override // io.ktor.client.request.HttpRequest
    @NotNull
    public final io.ktor.util.Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override // io.ktor.client.request.HttpRequest
    @NotNull
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override // io.ktor.client.request.HttpRequest
    @NotNull
    public final Url getUrl() {
        return this.delegate.getUrl();
    }

    @Override // io.ktor.client.request.HttpRequest
    @NotNull
    public final io.ktor.client.call.HttpClientCall getCall() {
        return this.call;
    }

    @Override // io.ktor.client.request.HttpRequest
    @NotNull
    public final io.ktor.http.content.OutgoingContent getContent() {
        return this.delegate.getContent();
    }
}
