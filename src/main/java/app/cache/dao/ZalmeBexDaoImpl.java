package app.cache.dao;

import app.cache.converter.ItemListConverter;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

/**
 * Holds the news settings adapters and statements, all created once per database instance.
 */
public final class ZalmeBexDaoImpl implements ConfigurationDao {
    public final ToolbarDatabase_Impl database;
    public final ZalmeBexDeleteAllStatement deleteAllStatement;
    public final ZalmeBexConfigurationInsertAdapter insertAdapter;
    /**
     * The adapters read Gson through this field, so it must be set before any bind runs; the field
     * initializer takes care of that.
     */
    public final ItemListConverter converters = new ItemListConverter();
    public final ZalmeBexUpdateAdapter updateAdapter;

    public ZalmeBexDaoImpl(ToolbarDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ZalmeBexConfigurationInsertAdapter(this, database);
        // Instance is not retained.
        new ZalmeBexDeleteAdapter(database);
        this.updateAdapter = new ZalmeBexUpdateAdapter(this, database);
        // Used by the delete all callable; the callable reads this field and reuses it.
        this.deleteAllStatement = new ZalmeBexDeleteAllStatement(database);
    }
}
