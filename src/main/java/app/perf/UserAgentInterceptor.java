/*
 * OkHttp interceptor that stamps each outgoing request with the device WebView's default
 * User-Agent string before passing it down the chain.
 */
package app.perf;

import kotlin.Result;
import kotlin.ResultKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import android.content.Context;
import android.webkit.WebSettings;

import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class UserAgentInterceptor implements Interceptor {
    @NotNull
    public final Context context;

    public UserAgentInterceptor(@NotNull Context context) {
        this.context = context;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // newBuilder copies the original request, so only the User-Agent header changes, and
        // header() replaces any value already set instead of adding a second one.
        Request.Builder builder = chain.request().newBuilder();
        Object defaultUserAgent;
        try {
            // Any Throwable is captured as a Result failure rather than thrown, so the request
            // still goes out.
            defaultUserAgent = WebSettings.getDefaultUserAgent(this.context);
        } catch (Throwable e) {
            defaultUserAgent = ResultKt.createFailure(e);
        }
        // an empty user agent is sent when WebView cannot provide one
        builder.header("User-Agent", (String) (defaultUserAgent instanceof Result.Failure ? "" : defaultUserAgent));
        return chain.proceed(builder.build());
    }
}
