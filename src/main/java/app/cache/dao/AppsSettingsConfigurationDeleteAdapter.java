/*
 * A Room delete adapter for apps_settings_configuration: createQuery supplies the statement and
 * bind fills its single placeholder from the entity.
 */
package app.cache.dao;

import app.settings7.AppsSettingsConfigurationEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes an apps settings configuration row matched only by its id; other fields are
 * ignored.
 */
public final class AppsSettingsConfigurationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public AppsSettingsConfigurationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `apps_settings_configuration` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // This is the only placeholder, so an entity carrying id 3 deletes just the row whose id
        // column is 3.
        statement.bindLong(1, ((AppsSettingsConfigurationEntity)entity).id);
    }
}
