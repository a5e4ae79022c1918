package app.perf;

import kotlin.Result;
import kotlin.ResultKt;

import Yx.A_2;
import Yx.F_2;
import Yx.v_2;

import android.content.Context;
import android.webkit.WebSettings;

import fy.g_2;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Network interceptor that sets the User-Agent header to the WebView default agent on every
 * request.
 */
public final class UserAgentInterceptor implements v_2 {
    @NotNull
    public final Context context;

    public UserAgentInterceptor(@NotNull Context context) {
        this.context = context;
    }

    @Override
    @NotNull
    public final F_2 intercept(@NotNull v_2.a_2 chain) throws IOException {
        g_2 realChain = (g_2) chain;
        A_2.a_2 builder = realChain.e.b();
        Object defaultUserAgent;
        try {
            // Any failure while reading the WebView agent is caught and wrapped so the request
            // still proceeds.
            defaultUserAgent = WebSettings.getDefaultUserAgent(this.context);
        } catch (Throwable e) {
            defaultUserAgent = ResultKt.createFailure(e);
        }
        // an empty user agent is sent when WebView cannot provide one
        builder.d("User-Agent", (String) (defaultUserAgent instanceof Result.Failure ? "" : defaultUserAgent));
        // The rebuilt request replaces the original before the chain continues.
        return realChain.a(builder.b());
    }
}
