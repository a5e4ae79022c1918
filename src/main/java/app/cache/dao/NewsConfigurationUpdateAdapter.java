/*
 * Binds a news page entity into an UPDATE OR ABORT on news_configuration. The statement rewrites
 * all three columns of the row matched by id.
 */
package app.cache.dao;

import app.entity.NewsPageEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsConfigurationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final NewsConfigurationDaoImpl dao;

    public NewsConfigurationUpdateAdapter(NewsConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `news_configuration` SET `id` = ?,`news_item_list` = ?,`user_session` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        NewsPageEntity configuration = (NewsPageEntity)entity;
        // totalCount is bound here as the new id and again as the WHERE value at position 4. A
        // totalCount of 7 therefore updates the row with id 7 and leaves its id at 7.
        statement.bindLong(1, configuration.totalCount);
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.newsItems, "gson.toJson(list)", statement, 2);
        // A null user session clears the stored one rather than keeping it.
        if(configuration.userSession == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, configuration.userSession);
        }

        statement.bindLong(4, configuration.totalCount);
    }
}
