package data.remote;

import kotlin.coroutines.Continuation;

import app.datastore.KeyFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * History access. Each suspending method expects its own continuation type, so the methods cannot
 * share a caller.
 */
public interface HistoryRepository {
    @Nullable
    Object deleteHistory(@NotNull Continuation continuation);

    @NotNull
    KeyFlow historyCountFlow();

    @NotNull
    KeyFlow historyFlow();

    @Nullable
    Object insertHistory(@NotNull Continuation continuation);

    /**
     * Pages are chosen by a time value.
     */
    @Nullable
    Object loadHistoryPage(long time, @NotNull Continuation continuation);

    @NotNull
    KeyFlow recentHistoryFlow();

    /**
     * The count limits how many history entries are trimmed or kept.
     */
    @Nullable
    Object trimHistory(int count, @NotNull Continuation continuation);
}
