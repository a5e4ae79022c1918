/*
 * A Room delete adapter for weather_configuration that removes the row whose id equals the
 * entity's id field.
 */
package app.cache.dao;

import app.entity.WeatherConfigurationEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WeatherConfigurationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public WeatherConfigurationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `weather_configuration` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // This is the only placeholder, and no other field of the entity is read. An entity
        // carrying id 4 deletes the row with id 4, whatever else it holds.
        statement.bindLong(1, ((WeatherConfigurationEntity)entity).id);
    }
}
