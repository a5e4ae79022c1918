package app.http;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

public abstract class HttpResponse implements HttpMessage, CoroutineScope {

    @NotNull
    public abstract gw.f_2 b();

    @NotNull
    public abstract io.ktor.utils.io.ByteReadChannel c();

    @NotNull
    public abstract zw.b_2 d();

    @NotNull
    public abstract zw.b_2 f();

    @NotNull
    public abstract HttpStatusCode g();

    @NotNull
    public abstract HttpProtocolVersion h();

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
