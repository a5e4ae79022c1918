package app.http;

import org.jetbrains.annotations.NotNull;

import qx.J_2;

import sw.s_2;
import sw.x_2;
import sw.y_2;

public abstract class HttpResponse implements s_2, J_2 {

    @NotNull
    public abstract gw.f_2 b();

    @NotNull
    public abstract io.ktor.utils.io.i_2 c();

    @NotNull
    public abstract zw.b_2 d();

    @NotNull
    public abstract zw.b_2 f();

    @NotNull
    public abstract y_2 g();

    @NotNull
    public abstract x_2 h();

    /**
     * Produces text such as HttpResponse[<url>, <status>], taking the URL via HttpResponseKt.c and
     * the status from g().
     */
    @Override
    @NotNull
    public final String toString() {
        return "HttpResponse[" + HttpResponseKt.c(this).getUrl() + ", " + g() + "]";
    }
}
