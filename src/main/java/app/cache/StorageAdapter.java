/*
 * Implements HistoryRepository by delegating each method to one call on a UserSessionDataSource,
 * holding no state of its own. Two suspend methods write a value under a preference key, and one
 * increments the session count. One returns the store's activity check, and three return flows
 * that observe a key with a zero default.
 */
package app.cache;

import app.datastore.ContentDataSource;
import app.datastore.KeyFlow;
import data.remote.HistoryRepository;
import usersession.UserSessionDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StorageAdapter implements HistoryRepository {
    @NotNull
    public final UserSessionDataSource store;

    public StorageAdapter(@NotNull UserSessionDataSource store) {
        this.store = store;
    }

    @Override
    @Nullable
    public final Object insertHistory(@NotNull Continuation<? super Unit> continuation) {
        Object incrementSessionCount = this.store.incrementSessionCount(continuation);
        // If the store suspended, its COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends too; otherwise the store's own return value is dropped and Unit is returned.
        return incrementSessionCount == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? incrementSessionCount : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object deleteHistory(@NotNull Continuation<? super Boolean> continuation) {
        // The store's result, or its suspension marker, is returned unchanged.
        return this.store.hasUserBeenActive(continuation);
    }

    @Override
    @NotNull
    public final KeyFlow historyFlow() {
        Integer num = 0;
        androidx.datastore.preferences.core.Preferences.Key<Integer> key = UserSessionDataSource.lastSessionCountWhenPromptShownKey;
        // Observes the same key that loadHistoryPage writes, with 0 as the default value.
        return this.store.observeValue(key, num);
    }

    @Override
    @Nullable
    public final Object trimHistory(long timestamp, @NotNull Continuation<? super Unit> continuation) {
        Object result;
        ContentDataSource dataSource = this.store;
        result = dataSource.setValue(UserSessionDataSource.lastActiveTimestampKey, new Long(timestamp), continuation);
        // The timestamp is boxed into a Long under lastActiveTimestampKey, the key
        // historyCountFlow observes; suspension is passed through as in insertHistory.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final KeyFlow recentHistoryFlow() {
        Integer num = 0;
        // Integer flow over sessionCountNotificationsKey with a default of 0; nothing in this
        // class writes that key.
        return this.store.observeValue(UserSessionDataSource.sessionCountNotificationsKey, num);
    }

    @Override
    @NotNull
    public final KeyFlow historyCountFlow() {
        ContentDataSource dataSource = this.store;
        Long defaultValue = 0L;
        // The default is a Long 0 to match the Long values trimHistory stores under this key.
        return dataSource.observeValue(UserSessionDataSource.lastActiveTimestampKey, defaultValue);
    }

    @Override
    @Nullable
    public final Object loadHistoryPage(int sessionCount, @NotNull Continuation<? super Unit> continuation) {
        Object result;
        ContentDataSource dataSource = this.store;
        // Stores the given count under lastSessionCountWhenPromptShownKey, the same key
        // historyFlow observes.
        result = dataSource.setValue(UserSessionDataSource.lastSessionCountWhenPromptShownKey, new Integer(sessionCount), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
