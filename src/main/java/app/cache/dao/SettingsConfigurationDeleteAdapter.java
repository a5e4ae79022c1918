package app.cache.dao;

import app.entity.SettingsConfigurationEntity;

import h4.C_2;
import h4.k_2;
import t4.f_2;

/**
 * Deletes one settings configuration row matched by its numeric id.
 */
public final class SettingsConfigurationDeleteAdapter extends k_2 {

    public SettingsConfigurationDeleteAdapter(final C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `settings_configuration` WHERE `id` = ?";
    }

    @Override
    public final void d(final f_2 statement, final Object o) {
        // Only the id is bound; the other fields do not affect which row is deleted.
        statement.g(1, ((SettingsConfigurationEntity)o).id);
    }
}
