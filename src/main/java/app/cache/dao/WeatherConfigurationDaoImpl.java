/*
 * Reads and writes the weather_configuration row through Room's coroutine bridge. A read runs a
 * LIMIT 1 query with a cancellation signal and no transaction. An insert passes the entity to a
 * callable that writes it through the insert adapter inside a transaction and completes with Unit.
 * The adapters built here receive this DAO so they can reach its converters.
 */
package app.cache.dao;

import app.cache.converter.ItemListConverter;
import app.entity.WeatherConfigurationEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

public final class WeatherConfigurationDaoImpl implements WeatherConfigurationDao {
    public final ToolbarDatabase_Impl database;
    public final WeatherConfigInsertAdapter weatherConfigurationInsertionAdapter;
    public final ItemListConverter converters;

    public WeatherConfigurationDaoImpl(ToolbarDatabase_Impl database) {
        super();
        this.converters = new ItemListConverter();
        this.database = database;
        this.weatherConfigurationInsertionAdapter = new WeatherConfigInsertAdapter(this, database);
        new WeatherConfigurationDeleteAdapter(database);
        new WeatherConfigUpdateAdapter(this, database);
    }

    /**
     * Suspending: the stored weather_configuration row, or null when none is stored.
     */
    public Object loadWeatherConfiguration(final Continuation<? super WeatherConfigurationEntity> continuation) {
        // There are no arguments to bind. With no ORDER BY, the row picked when several exist is
        // up to SQLite.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM weather_configuration LIMIT 1", 0);
        // Passing false runs the read outside a transaction. The signal lets coroutine
        // cancellation abort the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable) new WeatherConfigQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the weather configuration, replacing the row with the same id.
     */
    public Object insertWeatherConfiguration(final WeatherConfigurationEntity weatherConfiguration, final Continuation<? super kotlin.Unit> continuation) {
        // Passing true routes the callable to the database's transaction dispatcher. The callable
        // itself begins and ends the transaction.
        return CoroutinesRoom.execute(database, true, new WeatherConfigurationInsertCallable(this, weatherConfiguration), continuation);
    }
}
