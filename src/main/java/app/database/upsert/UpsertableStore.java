/*
 * Declares a store that writes ENTITY rows keyed by ID_TYPE through Kotlin suspend functions in
 * continuation-passing form: each takes a Continuation and returns either the suspension marker or
 * its result.
 */
package app.database.upsert;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import keys.TypedKeyed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UpsertableStore<ENTITY extends TypedKeyed<ID_TYPE>, ID_TYPE> {
    @Nullable
    Object upsertList(
            @NotNull ArrayList<ENTITY> items, @NotNull kotlin.coroutines.Continuation<? super Unit> upsertListContinuation);

    /**
     * Completes with Unit once all items are written.
     */
    @Nullable
    Object upsertItems(@NotNull List<ENTITY> items, @NotNull kotlin.coroutines.Continuation<? super Unit> upsertContinuation);
}
