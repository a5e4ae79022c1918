package app.ktor.call;

import org.jetbrains.annotations.NotNull;

import sw.x_2;
import sw.y_2;

public final class TransformingHttpCall extends pw.c_2 {
    @NotNull
    public final SavedHttpCall call;
    @NotNull
    public final pw.c_2 delegate;
    @NotNull
    public final Jf.a_2 bodyFactory;
    @NotNull
    public final sw.l_2 responseData;
    @NotNull
    public final Nw.h_2 coroutineContext;

    public TransformingHttpCall(@NotNull SavedHttpCall call, @NotNull pw.c_2 delegate, @NotNull Jf.a_2 bodyFactory, @NotNull sw.l_2 responseData) {
        this.call = call;
        this.delegate = delegate;
        this.bodyFactory = bodyFactory;
        this.responseData = responseData;
        // The context is captured once from the delegate at construction.
        this.coroutineContext = delegate.getCoroutineContext();
    }

    @Override // pw.c_2
    @NotNull
    public final sw.l_2 a() {
        // Returns the stored response data instead of the delegate's.
        return this.responseData;
    }

    @Override // pw.c_2
    @NotNull
    public final HttpClientCall b() {
        // Returns the saved call, not the delegate's call.
        return this.call;
    }

    @Override // pw.c_2
    @NotNull
    public final io.ktor.utils.io.i_2 c() {
        // A new body channel is made from the delegate on each call.
        return (io.ktor.utils.io.i_2) this.bodyFactory.invoke(this.delegate);
    }

    @Override // pw.c_2
    @NotNull
    public final zw.b_2 d() {
        return this.delegate.d();
    }

    @Override // pw.c_2
    @NotNull
    public final zw.b_2 f() {
        return this.delegate.f();
    }

    @Override // pw.c_2
    @NotNull
    public final y_2 g() {
        return this.delegate.g();
    }

    @Override // pw.c_2
    @NotNull
    public final Nw.h_2 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // pw.c_2
    @NotNull
    public final x_2 h() {
        return this.delegate.h();
    }
}
