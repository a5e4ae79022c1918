/*
 * Declares the Retrofit endpoints for clips as suspending calls. Each takes a Continuation and
 * returns Object, so it can either suspend or hand back an ApiResponse directly.
 */
package app.clips2;

import items.CollectionItem;

import com.torsano.remote.common.ApiResponse;
import com.torsano.remote.dtos.CountDto;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ClipsApi {

    @NotNull
    public static final ApiCompanion Companion = ApiCompanion.instance;

    /**
     * Fetches the clip count for one category. The query map adds any extra parameters, and a null
     * userId leaves the userId query out of the request.
     */
    @GET("/api/app/clips/{categoryId}/count")
    @Nullable
    Object getClipCount(
            @Path("categoryId") @NotNull String categoryId,
            @QueryMap @NotNull Map<String, String> queryParams,
            @Query("userId") @Nullable String userId,
            @NotNull Continuation<? super ApiResponse<CountDto>> continuation);

    /**
     * Takes the URL at call time instead of a fixed path, and returns the raw response body for
     * the caller to parse.
     */
    @GET
    @Nullable
    Object getCategories(
            @Url @NotNull String url,
            @NotNull Continuation<? super ApiResponse<okhttp3.ResponseBody>> continuation);
}
