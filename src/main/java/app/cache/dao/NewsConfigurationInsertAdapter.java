/*
 * Binds a news page entity into a three-column INSERT OR REPLACE on news_configuration. Its
 * totalCount is written as the id, its news items as a Gson-backed list, and its user session as
 * text.
 */
package app.cache.dao;

import app.entity.NewsPageEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsConfigurationInsertAdapter extends EntityInsertionAdapter {
    public final NewsConfigurationDaoImpl dao;

    public NewsConfigurationInsertAdapter(NewsConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `news_configuration` (`id`,`news_item_list`,`user_session`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        NewsPageEntity configuration = (NewsPageEntity)entity;
        // totalCount fills the id column, so a totalCount of 12 writes id 12.
        statement.bindLong(1, configuration.totalCount);
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.newsItems, "gson.toJson(list)", statement, 2);
        // userSession may be null, in which case it is stored as SQL NULL.
        if(configuration.userSession == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, configuration.userSession);
        }
    }
}
