/*
 * Holds the DELETE that empties news_settings_configuration as a shared statement, so Room can
 * reuse one compiled statement across acquire and release.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ZalmeBexDeleteAllStatement extends SharedSQLiteStatement {
    public ZalmeBexDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM news_settings_configuration";
    }
}
