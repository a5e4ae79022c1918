/*
 * Deletes a notification_configuration row by id: bind places the entity's id in the single
 * placeholder, so only rows with that id are removed.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.NotificationConfigurationEntity;

public final class NotificationConfigurationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public NotificationConfigurationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `notification_configuration` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        // Any other entity type fails this cast with ClassCastException.
        statement.bindLong(1, ((NotificationConfigurationEntity) value).id);
    }
}
