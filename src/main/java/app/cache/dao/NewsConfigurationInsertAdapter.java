package app.cache.dao;

import app.entity.NewsPageEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import h4.m_2;
import t4.f_2;

/**
 * Inserts or replaces a news_configuration row keyed by id.
 */
public final class NewsConfigurationInsertAdapter extends m_2 {
    public final NewsConfigurationDaoImpl dao;

    public NewsConfigurationInsertAdapter(NewsConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `news_configuration` (`id`,`news_item_list`,`user_session`) VALUES (?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        NewsPageEntity configuration = (NewsPageEntity)entity;
        statement.g(1, configuration.id);
        // The news item list is stored as JSON text at parameter 2.
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.newsItems, "gson.toJson(list)", statement, 2);
        // A null user session is stored as NULL.
        if(configuration.userSession == null) {
            statement.h(3);
        }
        else {
            statement.A0(3, configuration.userSession);
        }
    }
}
