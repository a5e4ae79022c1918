package app.ktor.call;

import org.jetbrains.annotations.NotNull;

import sw.S_2;
import sw.v_2;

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
    public final sw.l_2 a() {
        return this.delegate.a();
    }

    @Override // ow.b_2
    @NotNull
    public final v_2 f0() {
        return this.delegate.f0();
    }

    @Override // ow.b_2
    @NotNull
    public final ww.b_2 getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override // ow.b_2
    @NotNull
    public final Nw.h_2 getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override // ow.b_2
    @NotNull
    public final S_2 getUrl() {
        return this.delegate.getUrl();
    }
}
