package app.cache.dao;

import app.cache.converter.ItemListConverter;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

/**
 * Holds the database, the shared Gson converter and the insert adapter; the delete and update
 * adapters are not retained.
 */
public final class NewsConfigurationDaoImpl implements NewsConfigurationDao {
    public final ToolbarDatabase_Impl database;
    public final NewsConfigurationInsertAdapter newsConfigurationInsertionAdapter;
    public final ItemListConverter converters;

    public NewsConfigurationDaoImpl(ToolbarDatabase_Impl database) {
        super();
        this.converters = new ItemListConverter();
        this.database = database;
        this.newsConfigurationInsertionAdapter = new NewsConfigurationInsertAdapter(this, database);
        new NewsConfigurationDeleteAdapter(database);
        new NewsConfigurationUpdateAdapter(this, database);
    }
}
