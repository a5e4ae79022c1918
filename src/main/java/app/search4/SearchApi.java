/*
 * A Retrofit interface for the app search endpoints, with suspend calls that fetch query
 * suggestions as strings and search stories as a StoryRowDto.
 */
package app.search4;

import com.torsano.remote.dtos.StoryRowDto;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SearchApi {
    @GET("/api/app/search/suggestions")
    @Nullable
    Object searchSuggestions(@Query("query") @NotNull String str, @NotNull Continuation<? super List<String>> continuation);

    /**
     * Entries in the QueryMap are sent as extra query parameters. userId is nullable, and Retrofit
     * leaves the parameter out when it is null.
     */
    @GET("/api/app/search/stories")
    @Nullable
    Object searchStories(@Query("query") @NotNull String str, @Query("sorting") @NotNull String str2, @Query("order") @NotNull String str3, @Query("timeWindow") @NotNull String str4, @QueryMap @NotNull Map<String, String> map, @Query("userId") @Nullable String str5, @NotNull Continuation<? super StoryRowDto> continuation);
}
