/*
 * Supplies the SQL for the shared statement that removes every row of analytics_events;
 * ClearEventsCallable acquires and runs it.
 */
package app.cache.events;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEventsStatement extends SharedSQLiteStatement {
    public DeleteAllEventsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM analytics_events";
    }
}
