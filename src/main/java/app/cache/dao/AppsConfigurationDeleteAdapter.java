/*
 * Deletes one apps_configuration row chosen by the entity's id. Room's deletion adapter compiles
 * createQuery once and calls bind for each entity passed to it.
 */
package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppsConfigurationDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public AppsConfigurationDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `apps_configuration` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // Only the id is bound, so the entity's other fields do not affect which row is removed.
        statement.bindLong(1, ((AppsConfigurationEntity)o).id);
    }
}
