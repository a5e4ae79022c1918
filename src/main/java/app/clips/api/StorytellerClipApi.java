/*
 * Retrofit suspend endpoints for clips: fetching one clip, fetching category details, paging
 * collection and following clips, searching clips, and following, checking or unfollowing
 * categories. Each response arrives wrapped in an OperationResult. The QueryMap parameters let
 * callers append shared query parameters to each request, and the leading slashes make every path
 * resolve from the host root of the base URL.
 */
package app.clips.api;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import kotlin.coroutines.Continuation;

import com.torsano.cliprefactoring.data.remote.request.FollowCategoryRequest;
import com.torsano.cliprefactoring.data.remote.response.CategoryDetailsBatchResponse;
import com.torsano.cliprefactoring.data.remote.response.FollowCategoryStatusResponse;
import com.torsano.cliprefactoring.data.remote.response.clip.BraneTraResponse;
import com.torsano.cliprefactoring.data.remote.response.clip.ClipResponse;
import com.torsano.remote.common.result.OperationResult;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StorytellerClipApi {
    @Nullable
    @GET("/api/app/clips/{clipId}")
    Object getClip(@Path("clipId") @NotNull String clipId, @NotNull Continuation<? super OperationResult<ClipResponse>> continuation);

    /**
     * All category ids travel in the single categoryIds parameter, which the caller joins into one
     * string.
     */
    @Nullable
    @GET("/api/app/categories")
    Object getCategories(@Query("categoryIds") @NotNull String categoryIds, @QueryMap @NotNull Map<String, String> queryParams, @NotNull Continuation<? super OperationResult<CategoryDetailsBatchResponse>> continuation);

    /**
     * Paged clips for the followed entities of a collection; Retrofit omits a null userId,
     * pageNumber or categoryId from the query entirely.
     */
    @Nullable
    @GET("/api/app/clips/{collectionId}/clips/paged/following")
    Object getFollowingClips(@Path("collectionId") @NotNull String str, @QueryMap @NotNull Map<String, String> map, @Query("userId") @Nullable String str2, @Query("pageNumber") @Nullable Integer num, @Query("categoryId") @Nullable String str3, @NotNull Continuation<? super OperationResult<BraneTraResponse>> continuation);

    /**
     * Takes the same parameters as the following variant but uses the path without the /following
     * suffix; null optional values are likewise left out of the URL.
     */
    @Nullable
    @GET("/api/app/clips/{collectionId}/clips/paged")
    Object getCollectionClips(@Path("collectionId") @NotNull String str, @QueryMap @NotNull Map<String, String> map, @Query("userId") @Nullable String str2, @Query("pageNumber") @Nullable Integer num, @Query("categoryId") @Nullable String str3, @NotNull Continuation<? super OperationResult<BraneTraResponse>> continuation);

    /**
     * The request body is serialized by the configured converter, and the Unit result carries only
     * success or failure.
     */
    @Nullable
    @POST("/api/UserActivity/{userId}/following")
    Object followCategory(@Path("userId") @NotNull String str, @Body @NotNull FollowCategoryRequest followCategoryRequest, @NotNull Continuation<? super OperationResult<Unit>> continuation);

    /**
     * Only the caller's query map is sent, so whatever identifies the category must be placed in
     * that map.
     */
    @Nullable
    @GET("/api/app/useractivity/canFollow")
    Object checkCanFollow(@QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super OperationResult<FollowCategoryStatusResponse>> continuation);

    /**
     * The query, sorting, order and timeWindow parameters are always sent, while userId is added
     * only when it is non-null.
     */
    @Nullable
    @GET("/api/app/search/clips")
    Object searchClips(@Query("query") @NotNull String str, @Query("sorting") @NotNull String str2, @Query("order") @NotNull String str3, @Query("timeWindow") @NotNull String str4, @QueryMap @NotNull Map<String, String> map, @Query("userId") @Nullable String str5, @NotNull Continuation<? super OperationResult<BraneTraResponse>> continuation);

    /**
     * All three path segments are required, and Retrofit URL-encodes each one before substituting
     * it.
     */
    @Nullable
    @DELETE("/api/UserActivity/{userId}/following/{entityType}/{entityId}")
    Object unfollowCategory(@Path("userId") @NotNull String str, @Path("entityType") @NotNull String str2, @Path("entityId") @NotNull String str3, @NotNull Continuation<? super OperationResult<Unit>> continuation);
}
