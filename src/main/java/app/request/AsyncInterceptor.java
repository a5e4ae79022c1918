package app.request;

import nimbus.request.InterceptorChain;

import org.jetbrains.annotations.Nullable;

/**
 * Interceptor that also exposes a result; getResult may return null.
 */
public interface AsyncInterceptor extends InterceptorChain.Interceptor {
    @Nullable
    Object getResult();
}
