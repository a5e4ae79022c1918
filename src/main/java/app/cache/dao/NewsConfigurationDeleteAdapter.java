/*
 * A Room delete adapter for news_configuration that removes the row whose id matches the value
 * bound from the entity.
 */
package app.cache.dao;

import app.entity.NewsPageEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsConfigurationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public NewsConfigurationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `news_configuration` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity's totalCount is what fills the id placeholder. The insert adapter writes that
        // same field into the id column.
        statement.bindLong(1, ((NewsPageEntity)entity).totalCount);
    }
}
