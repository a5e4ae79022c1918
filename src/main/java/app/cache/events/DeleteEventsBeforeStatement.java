package app.cache.events;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEventsBeforeStatement extends SharedSQLiteStatement {
    public DeleteEventsBeforeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The bound cutoff is exclusive: a row at exactly that second is kept.
        return "DELETE FROM analytics_events WHERE timeStampInSeconds <?";
    }
}
