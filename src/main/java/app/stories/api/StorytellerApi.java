/*
 * Declares the Retrofit HTTP endpoints for stories, story and clip ads, polls, trivia quizzes,
 * user activity and bottom sheets. Every method except postUserActivities takes a Kotlin
 * Continuation as its last parameter and returns Object, which is how a Kotlin suspend function
 * looks from Java. The ApiResponse wrapping the DTO is either returned directly or delivered later
 * through that continuation. postUserActivities instead returns a plain Retrofit Call that the
 * caller must execute or enqueue itself. Most reads accept an optional userId, and Retrofit leaves
 * out any @Query parameter whose value is null.
 */
package app.stories.api;

import retrofit2.Call;

import com.torsano.data.stories.UserActivityDto;
import com.torsano.domain.entities.UserActivity;
import com.torsano.remote.common.ApiResponse;
import com.torsano.remote.dtos.BottomSheetDto;
import com.torsano.remote.dtos.CountDto;
import com.torsano.remote.dtos.PollDto;
import com.torsano.remote.dtos.StoryDto;
import com.torsano.remote.dtos.StoryRowDto;
import com.torsano.remote.dtos.StorytellerAdDto;
import com.torsano.remote.dtos.TriviaQuizDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StorytellerApi {
   @GET("/api/app/story/stories/default")
   @Nullable
   Object getDefaultStoryRow(@Query("categories") @Nullable String categories, @QueryMap @NotNull Map<String, String> queryParams, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<StoryRowDto>> continuation);

   @GET("/api/app/story/stories/{storyId}")
   @Nullable
   Object getStory(@Path("storyId") @NotNull String storyId, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<StoryDto>> continuation);

   /**
    * With no leading slash, this path resolves relative to the base URL's path, while getStory's
    * path resolves from the host root. The two only agree when the base URL has no path.
    */
   @GET("api/app/story/stories/externalId/{externalId}")
   @Nullable
   Object getStoryByExternalId(@Path("externalId") @NotNull String externalId, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<StoryDto>> continuation);

   @GET("api/app/story/categories/{categoryId}/stories/count")
   @Nullable
   Object getCategoryStoryCount(@Path("categoryId") @NotNull String categoryId, @QueryMap @NotNull Map<String, String> queryParams, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<CountDto>> continuation);

   /**
    * The whole list goes in one request body. The returned Call does nothing until it is executed
    * or enqueued, and its Void body leaves only the HTTP status to inspect.
    */
   @POST("/api/app/activity/recordActivity/bulk")
   @NotNull
   Call<Void> postUserActivities(@Body @NotNull List<UserActivity> activities);

   @GET("/api/app/story/stories/pages/{pageId}/story")
   @Nullable
   Object getPageStory(@Path("pageId") @NotNull String pageId, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<StoryDto>> continuation);

   /**
    * Each List element becomes its own repeated parameter, e.g. categories ["a","b"] gives
    * categories=a&categories=b. A null list omits the parameter.
    */
   @GET("api/app/ads/stories")
   @Nullable
   Object getStoryAds(@Query("placement") @Nullable String placement, @Query("categories") @Nullable List<String> categories, @Query("storyCategories") @Nullable List<String> storyCategories, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<StorytellerAdDto>> continuation);

   @GET("api/app/ads/clips")
   @Nullable
   Object getClipAds(@Query("collection") @Nullable String collection, @Query("clipCategories") @Nullable List<String> clipCategories, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<StorytellerAdDto>> continuation);

   /**
    * The Set is expanded into one engagementUnits parameter per element, so an empty set sends
    * none.
    */
   @GET("/api/app/polls")
   @Nullable
   Object getPolls(@Query("engagementUnits") @NotNull Set<String> engagementUnits, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<? extends List<PollDto>>> continuation);

   @GET("/api/app/triviaQuizzes")
   @Nullable
   Object getTriviaQuizzes(@Query("engagementUnits") @NotNull Set<String> engagementUnits, @Query("userId") @Nullable String userId, @NotNull Continuation<? super ApiResponse<? extends List<TriviaQuizDto>>> continuation);

   /**
    * This endpoint takes no userId. The user is identified only by the path segment.
    */
   @GET("/api/UserActivity/{externalUserId}")
   @Nullable
   Object getUserActivity(@Path("externalUserId") @NotNull String externalUserId, @NotNull Continuation<? super ApiResponse<UserActivityDto>> continuation);

   /**
    * The bottom sheet at the given URL (ApiRepository's fetch); a relative URL resolves from the base URL.
    */
   @GET
   Object fetch(@Url @Nullable String url, @NotNull Continuation<? super ApiResponse<BottomSheetDto>> continuation);
}
