package app.cache.dao;

import app.settings7.AppsSettingsConfigurationEntity;
import h4.C_2;
import h4.k_2;
import t4.f_2;

/**
 * Deletes an apps settings configuration row matched only by its entityId; other fields are
 * ignored.
 */
public final class AppsSettingsConfigurationDeleteAdapter extends k_2 {
    public AppsSettingsConfigurationDeleteAdapter(C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `apps_settings_configuration` WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        statement.g(1, ((AppsSettingsConfigurationEntity)entity).entityId);
    }
}
