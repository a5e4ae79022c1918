/*
 * Supplies the SQL for a reusable shared statement that removes all rows from apps_configuration;
 * the clear callable acquires and releases it.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppsConfigurationClearQuery extends SharedSQLiteStatement {

    public AppsConfigurationClearQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM apps_configuration";
    }
}
