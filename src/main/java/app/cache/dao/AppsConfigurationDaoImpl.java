package app.cache.dao;

import app.cache.converter.ItemListConverter;
import app.entity.AppsConfigurationEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

/**
 * Holds the database, the apps configuration adapters and the JSON converter that the query and
 * write callables use.
 */
public final class AppsConfigurationDaoImpl implements AppsConfigurationDao {

    public final ToolbarDatabase_Impl database;
    public final AppsConfigurationInsertAdapter insertAdapter;
    public final AppsConfigurationUpdateAdapter updateAdapter;
    public final AppsConfigurationClearQuery clearQuery;
    public final ItemListConverter converters = new ItemListConverter();

    public AppsConfigurationDaoImpl(final ToolbarDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new AppsConfigurationInsertAdapter(this, database);
        // The delete adapter is built but not kept; only the insert, update and clear adapters are
        // reachable through this DAO.
        new AppsConfigurationDeleteAdapter(database);
        this.updateAdapter = new AppsConfigurationUpdateAdapter(this, database);
        this.clearQuery = new AppsConfigurationClearQuery(database);
    }

    /**
     * Suspending: the stored apps configuration, or null when none is stored.
     */
    public Object loadAppsConfig(final Continuation<? super AppsConfigurationEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM apps_configuration LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new AppsConfigurationQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the apps configuration, replacing the row that has the same id (INSERT OR REPLACE: the
     * first sync finds no row to update).
     */
    public Object updateAppsConfiguration(final AppsConfigurationEntity configuration, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new AppsConfigurationInsertCallable(this, configuration), continuation);
    }

    /**
     * Suspending: deletes every stored apps configuration row.
     */
    public Object deleteAll(final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new AppsConfigurationClearCallable(this), continuation);
    }
}
