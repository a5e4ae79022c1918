package tracking.events;

import httpclient.HttpResponse;

import kotlin.Unit;

import httpapi.GET;
import httpapi.Url;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * HTTP service that fires an event with a GET request to a URL supplied in full by the caller.
 */
public interface UrlEventService {
    /**
     * The response body is ignored; only the response itself is returned.
     */
    @GET
    @Nullable
    Object postEvent(@Url @NotNull String str, @NotNull Continuation<? super HttpResponse<Unit>> continuation);
}
