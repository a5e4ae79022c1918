/*
 * Holds the DAO and the entity until Room's coroutine executor calls it, then writes through the
 * DAO's insert adapter.
 */
package app.cache.dao;

import kotlin.Unit;
import app.entity.WeatherConfigurationEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Inserts a weather configuration in a transaction and returns Unit.INSTANCE rather than a row id.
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
        RoomDatabase database = this.dao.database;
        // The success mark is set only after insert returns. If insert throws, endTransaction runs
        // without that mark, rolling the write back, and the throwable is rethrown to the
        // suspending caller.
        database.beginTransaction();
        try {
            // insert drops the rowid, so the caller learns only that the write finished.
            this.dao.weatherConfigurationInsertionAdapter.insert(this.weatherConfiguration);
            database.setTransactionSuccessful();
        }
        catch(Throwable throwable) {
            database.endTransaction();
            throw throwable;
        }

        database.endTransaction();
        return Unit.INSTANCE;
    }
}
