/*
 * Reads and writes the single apps settings configuration row through Room's coroutine bridge. A
 * read runs a LIMIT 1 query outside any transaction, with a cancellation signal. An insert hands
 * the entity to a callable that writes it through the insert adapter inside a transaction. The
 * adapters built in the constructor receive this DAO, so the insert adapter can reach its
 * converters field when it binds the list columns.
 */
package app.cache.dao;

import app.cache.converter.ItemListConverter;
import app.settings7.AppsSettingsConfigurationEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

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

    /**
     * Suspending: the stored apps settings configuration, or null when none is stored.
     */
    public Object fetchAppsSettingsConfigurations(final Continuation<? super AppsSettingsConfigurationEntity> continuation) {
        // There are zero arguments to bind. With no ORDER BY, SQLite decides which row comes back
        // when the table holds more than one.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM apps_settings_configuration LIMIT 1", 0);
        // Passing false means the read is not wrapped in a transaction. The signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new AppsSettingsConfigurationQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the configuration, replacing the row with the same id; gives the row id.
     */
    public Object insertAppsSettingsConfiguration(final AppsSettingsConfigurationEntity configuration, final Continuation<? super Long> continuation) {
        // Passing true routes the callable to the database's transaction dispatcher. The callable
        // begins and ends the transaction itself and yields the new rowid.
        return CoroutinesRoom.execute(database, true, new AppsSettingsConfigurationInsertCallable(this, configuration), continuation);
    }
}
