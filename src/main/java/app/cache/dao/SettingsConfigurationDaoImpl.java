package app.cache.dao;

import app.cache.converter.ItemListConverter;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

/**
 * Holds the database, a shared Gson converter used by its adapters, and the insert adapter.
 */
public final class SettingsConfigurationDaoImpl implements ConfigDao {
    public final ToolbarDatabase_Impl database;
    public final SettingsConfigurationInsertAdapter settingsConfigurationInsertionAdapter;
    public final ItemListConverter converters;

    public SettingsConfigurationDaoImpl(ToolbarDatabase_Impl database) {
        super();
        this.converters = new ItemListConverter();
        this.database = database;
        this.settingsConfigurationInsertionAdapter = new SettingsConfigurationInsertAdapter(this, database);
        // The delete and update adapters are built but not kept in fields.
        new SettingsConfigurationDeleteAdapter(database);
        new SettingsConfigurationUpdateAdapter(this, database);
    }
}
