/*
 * Retrofit service whose suspend postEvent sends a GET request to the full URL given and returns
 * the raw Response with no body.
 */
package tracking.events;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UrlEventService {
    @GET
    @Nullable
    Object postEvent(@Url @NotNull String str, @NotNull Continuation<? super Response<Unit>> continuation);
}
