/*
 * Retrofit service whose suspend method fetches a collection from a full URL supplied per call
 * through @Url, returning it wrapped in an OperationResult.
 */
package app.clips.api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import items.CollectionItem;

import com.torsano.remote.common.result.OperationResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RemoteCollectionApi {
    @Nullable
    @GET
    Object fetchCollection(@Url @NotNull String str, @NotNull Continuation<? super OperationResult<? extends CollectionItem>> continuation);
}
