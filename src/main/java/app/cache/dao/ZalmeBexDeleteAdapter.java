/*
 * Deletes a news_settings_configuration row by id: bind places the entity's numeric id into the
 * one placeholder, so only rows with that id are removed.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.ZalmeBexConfigurationEntity;

public final class ZalmeBexDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ZalmeBexDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `news_settings_configuration` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((ZalmeBexConfigurationEntity) value).id);
    }
}
