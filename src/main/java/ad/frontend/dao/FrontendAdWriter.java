package ad.frontend.dao;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine-style insert: the result or a suspension marker is returned as an Object.
 */
public interface FrontendAdWriter {

    /**
     * Inserts the given ads into the database.
     *
     * @param wrappers ads to insert
     */
    @Nullable
    Object insertAds(@NotNull List<ads.AdProviderEntity> wrappers, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> cont);
}
