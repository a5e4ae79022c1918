/*
 * Inserts one event through the DAO's insert adapter inside a transaction and returns Unit;
 * insertEvent runs it on Room's coroutine executor.
 */
package app.cache.events;

import kotlin.Unit;

import app.event.EventEntity;

import java.util.concurrent.Callable;

/** Callable that inserts an event inside a transaction. */
public final class InsertEventCallable implements Callable {
    public final EventsDao_Impl dao;
    public final EventEntity event;

    public InsertEventCallable(EventsDao_Impl dao, EventEntity event) {
        this.dao = dao;
        this.event = event;
    }

    @Override
    public final Object call() throws Exception {
        dao.database.beginTransaction();

        try {
            dao.insertAdapter.insert(event);
            // Marked successful only after the insert returns, so a throwing insert leaves
            // endTransaction to roll the transaction back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;

        } finally {
            dao.database.endTransaction();
        }
    }
}
