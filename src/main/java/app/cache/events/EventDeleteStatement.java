/*
 * Deletes one analytics_events row per entity by matching its id; Room calls bind for each entity
 * before it runs the query, as in deleteEventsByIds.
 */
package app.cache.events;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.event.EventEntity;

/** Room statement for deleting an event. */
public final class EventDeleteStatement extends EntityDeletionOrUpdateAdapter {
    public EventDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `analytics_events` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObject) {
        EventEntity entity = (EventEntity) entityObject;

        // SQLite parameters count from 1, so the id fills the single placeholder.
        statement.bindLong(1, entity.getId());
    }
}
