package app.cards;

import Iy.s_2;
import Iy.t_2;
import Iy.u_2;

import com.torsano.remote.common.ApiResponse;
import com.torsano.remote.dtos.card.CardCollectionDto;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClipCacheApi {
    /**
     * The {collectionId} placeholder must match the "collectionId" name on the first parameter, so
     * rename both together. userId may be null; queryParams may not.
     */
    @Iy.f_2("/api/app/card-collections/{collectionId}/")
    @Nullable
    Object fetchCardCollection(@s_2("collectionId") @NotNull String collectionId,
            @u_2 @NotNull Map<String, String> queryParams,
            @t_2("userId") @Nullable String userId,
            @NotNull Nw.e_2<? super ApiResponse<CardCollectionDto>> continuation);
}
