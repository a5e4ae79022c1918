package app.cache.dao;

import app.entity.WeatherConfigurationEntity;
import h4.C_2;
import h4.k_2;
import t4.f_2;

/**
 * Deletes a weather_configuration row by id alone.
 */
public final class WeatherConfigurationDeleteAdapter extends k_2 {
    public WeatherConfigurationDeleteAdapter(C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `weather_configuration` WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        // Only the id is bound; other fields of the entity do not affect which row is deleted.
        statement.g(1, ((WeatherConfigurationEntity)entity).id);
    }
}
