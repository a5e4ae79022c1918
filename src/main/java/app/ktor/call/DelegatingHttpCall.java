package app.ktor.call;

import org.jetbrains.annotations.NotNull;

import io.ktor.http.Url;
import io.ktor.http.HttpMethod;

public final class DelegatingHttpCall implements ow.b_2 {
    public final ow.b_2 delegate;

    /**
     * The saved call argument is not stored; every member forwards to the delegate.
     */
    public DelegatingHttpCall(@NotNull SavedHttpCall savedHttpCall, @NotNull ow.b_2 delegate) {
        this.delegate = delegate;
    }

    @Override // ow.b_2
    @NotNull
    public final io.ktor.http.Headers a() {
        return this.delegate.a();
    }

    @Override // ow.b_2
    @NotNull
    public final HttpMethod f0() {
        return this.delegate.f0();
    }

    @Override // ow.b_2
    @NotNull
    public final ww.b_2 getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override // ow.b_2
    @NotNull
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override // ow.b_2
    @NotNull
    public final Url getUrl() {
        return this.delegate.getUrl();
    }
}
