package app.database.upsert;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import keys.TypedKeyed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Store that can insert or update keyed entities one list at a time.
 */
public interface UpsertableStore<ENTITY extends TypedKeyed<ID_TYPE>, ID_TYPE> {
    @Nullable
    Object upsertList(
            @NotNull ArrayList items, @NotNull UpsertListContinuation upsertListContinuation);

    /**
     * Completes with Unit once all items are written.
     */
    @Nullable
    Object upsertItems(@NotNull List<Object> items, @NotNull kotlin.coroutines.Continuation<? super Unit> upsertContinuation);
}
