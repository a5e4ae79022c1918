/*
 * Interceptor that also exposes a result, which may be null.
 */
package app.request;

import com.adsbynimbus.request.InterceptorChain;

import org.jetbrains.annotations.Nullable;

public interface AsyncInterceptor extends InterceptorChain.Interceptor {
    @Nullable
    Object getResult();
}
