/*
 * Deletes every row of the events table by running the DAO's shared delete-all statement in a
 * transaction, and returns Kotlin's Unit so deleteAllEvents can run it through Room's coroutine
 * executor.
 */
package app.cache.events;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/** Callable that deletes all events inside a transaction. */
public final class ClearEventsCallable implements Callable {
    public final EventsDao_Impl dao;

    public ClearEventsCallable(EventsDao_Impl dao) {
        this.dao = dao;
    }

    @Override @SuppressWarnings({"unchecked", "nullness", "MissingOverride"})
    public final Object call() throws Exception {
            EventsDao_Impl dao = this.dao;

            SharedSQLiteStatement statementAdapter = dao.deleteAllAdapter;
            RoomDatabase database = dao.database;
            // The statement is acquired before the transaction begins and released in the outer
            // finally, so it goes back to its adapter even if starting or ending the transaction
            // throws.
            SupportSQLiteStatement statement = statementAdapter.acquire();

            try {
                database.beginTransaction();

                try {
                    statement.executeUpdateDelete();

                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;

                } finally {
                    database.endTransaction();
                }

            } finally {
                statementAdapter.release(statement);
            }
    }
}
