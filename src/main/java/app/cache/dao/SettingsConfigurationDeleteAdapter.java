/*
 * Deletes one settings_configuration row selected by the entity's id. Room compiles createQuery
 * once and calls bind for each entity given.
 */
package app.cache.dao;

import app.entity.SettingsConfigurationEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SettingsConfigurationDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public SettingsConfigurationDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `settings_configuration` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // Only the id is bound, so the entity's other fields play no part in choosing the row.
        statement.bindLong(1, ((SettingsConfigurationEntity)o).id);
    }
}
