/*
 * Declares one Retrofit suspend call that fetches a card collection by id and wraps the result in
 * ApiResponse.
 */
package app.cards;

import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.torsano.remote.common.ApiResponse;
import com.torsano.remote.dtos.card.CardCollectionDto;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClipCacheApi {
    /**
     * Retrofit puts collectionId into the path and adds every queryParams entry and userId as
     * query parameters. The Continuation parameter makes this a suspend call.
     */
    @retrofit2.http.GET("/api/app/card-collections/{collectionId}/")
    @Nullable
    Object fetchCardCollection(@Path("collectionId") @NotNull String collectionId,
            @QueryMap @NotNull Map<String, String> queryParams,
            @Query("userId") @Nullable String userId,
            @NotNull kotlin.coroutines.Continuation<? super ApiResponse<CardCollectionDto>> continuation);
}
