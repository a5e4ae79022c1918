package app.cache.dao;

import app.cache.converter.ItemListConverter;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

/**
 * Holds the database, the shared Gson converter and the insert adapter; the delete and update
 * adapters are built but not stored.
 */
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
}
