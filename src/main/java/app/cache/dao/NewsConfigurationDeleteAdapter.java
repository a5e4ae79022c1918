package app.cache.dao;

import app.entity.NewsPageEntity;
import h4.C_2;
import h4.k_2;
import t4.f_2;

/**
 * Deletes a news_configuration row matched by id only.
 */
public final class NewsConfigurationDeleteAdapter extends k_2 {
    public NewsConfigurationDeleteAdapter(C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `news_configuration` WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        statement.g(1, ((NewsPageEntity)entity).id);
    }
}
