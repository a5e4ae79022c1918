package app.cache.dao;

import app.cache.converter.ItemListConverter;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

/**
 * Holds the database, the Gson converter used by its adapters, and the insert adapter; the delete
 * and update adapters are not retained.
 */
public final class AppsSettingsConfigurationDaoImpl implements AppsSettingsConfigurationDao {
    public final ToolbarDatabase_Impl database;
    public final AppsSettingsConfigurationInsertAdapter appsSettingsConfigurationInsertionAdapter;
    public final ItemListConverter converters;

    public AppsSettingsConfigurationDaoImpl(ToolbarDatabase_Impl database) {
        super();
        this.converters = new ItemListConverter();
        this.database = database;
        this.appsSettingsConfigurationInsertionAdapter = new AppsSettingsConfigurationInsertAdapter(this, database);
        new AppsSettingsConfigurationDeleteAdapter(database);
        new AppsSettingsConfigurationUpdateAdapter(this, database);
    }
}
