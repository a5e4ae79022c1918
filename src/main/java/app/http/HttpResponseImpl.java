package app.http;

import org.jetbrains.annotations.NotNull;

import sw.l_2;
import sw.n_2;
import sw.x_2;
import sw.y_2;

public final class HttpResponseImpl extends HttpResponse {

    @NotNull
    public final gw.f_2 request;
    @NotNull
    public final Nw.h_2 coroutineContext;
    @NotNull
    public final y_2 status;
    @NotNull
    public final x_2 version;
    @NotNull
    public final zw.b_2 requestTime;
    @NotNull
    public final zw.b_2 responseTime;
    @NotNull
    public final io.ktor.utils.io.i_2 content;
    @NotNull
    public final n_2 headers;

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
        // Any body that is not an io.ktor.utils.io.i_2, including null, takes the fallback, so
        // content is never null.
        Object body = response.e;
        io.ktor.utils.io.i_2 channel = body instanceof io.ktor.utils.io.i_2 ? (io.ktor.utils.io.i_2) body : null;
        // Falls back to the default channel when the body is not a channel
        if (channel == null) {
            channel = io.ktor.utils.io.i_2.a_2.b;
        }
        this.content = channel;
        this.headers = response.c;
    }

    /**
     * headers is declared as n_2 but returned as l_2, so n_2 must stay assignable to l_2.
     */
    @Override
    @NotNull
    public final l_2 a() {
        return headers;
    }

    @Override
    @NotNull
    public final gw.f_2 b() {
        return request;
    }

    @Override
    @NotNull
    public final io.ktor.utils.io.i_2 c() {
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
    public final y_2 g() {
        return status;
    }

    @Override
    @NotNull
    public final Nw.h_2 getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * Protocol version.
     */
    @Override
    @NotNull
    public final x_2 h() {
        return version;
    }

}
