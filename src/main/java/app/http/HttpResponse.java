package app.http;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

public abstract class HttpResponse implements HttpMessage, CoroutineScope {

    @NotNull
    public abstract io.ktor.client.call.HttpClientCall b();

    @NotNull
    public abstract io.ktor.utils.io.ByteReadChannel c();

    @NotNull
    public abstract io.ktor.util.date.GMTDate d();

    @NotNull
    public abstract io.ktor.util.date.GMTDate f();

    @NotNull
    public abstract HttpStatusCode g();

    @NotNull
    public abstract HttpProtocolVersion h();

    /**
     * Produces text such as HttpResponse[<url>, <status>], taking the URL via the call's request and
     * the status from g().
     */
    @Override
    @NotNull
    public final String toString() {
        return "HttpResponse[" + b().getRequest().getUrl() + ", " + g() + "]";
    }
}
