package app.cache.dao;

import Iw.G_2;
import app.entity.WeatherConfigurationEntity;
import h4.C_2;

import java.util.concurrent.Callable;

/**
 * Inserts a weather configuration in a transaction and returns G_2.a rather than a row id.
 */
public final class WeatherConfigurationInsertCallable implements Callable {
    public final WeatherConfigurationDaoImpl dao;
    public final WeatherConfigurationEntity weatherConfiguration;

    public WeatherConfigurationInsertCallable(WeatherConfigurationDaoImpl dao, WeatherConfigurationEntity weatherConfiguration) {
        super();
        this.dao = dao;
        this.weatherConfiguration = weatherConfiguration;
    }

    public final Object call() {
        C_2 database = this.dao.database;
        database.c();
        try {
            this.dao.weatherConfigurationInsertionAdapter.e(this.weatherConfiguration);
            database.x();
        }
        catch(Throwable throwable) {
            // Ends the transaction, rolling it back, before rethrowing so it never stays open.
            database.s();
            throw throwable;
        }

        // Reached only after success was marked, so this commits.
        database.s();
        return G_2.a;
    }
}
