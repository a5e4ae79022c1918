/*
 * History contract that mixes suspending writes and loads with three KeyFlow streams: one Long
 * count flow and two Integer flows. deleteHistory completes with a Boolean, and the other
 * suspending calls complete with Unit.
 */
package data.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.datastore.KeyFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * History access; the suspending methods take the caller's continuation.
 */
public interface HistoryRepository {
    Object deleteHistory(@NotNull Continuation<? super Boolean> continuation);

    @NotNull
    KeyFlow<Long> historyCountFlow();

    @NotNull
    KeyFlow<Integer> historyFlow();

    @Nullable
    Object insertHistory(@NotNull Continuation<? super Unit> continuation);

    /**
     * Takes a session count.
     */
    @Nullable
    Object loadHistoryPage(int sessionCount, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    KeyFlow<Integer> recentHistoryFlow();

    /**
     * Takes a time value.
     */
    @Nullable
    Object trimHistory(long timestamp, @NotNull Continuation<? super Unit> continuation);
}
