package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import h4.C_2;
import h4.k_2;
import t4.f_2;

/**
 * Deletes one apps configuration row matched by its numeric id.
 */
public final class AppsConfigurationDeleteAdapter extends k_2 {

    public AppsConfigurationDeleteAdapter(final C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `apps_configuration` WHERE `id` = ?";
    }

    @Override
    public final void d(final f_2 statement, final Object o) {
        // Only the id is bound; every other field of the entity is ignored.
        statement.g(1, ((AppsConfigurationEntity)o).id);
    }
}
