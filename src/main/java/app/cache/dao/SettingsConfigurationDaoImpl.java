/*
 * Reads and writes the settings_configuration row through Room's coroutine bridge, implementing
 * ConfigDao. A read runs a LIMIT 1 query with a cancellation signal and no transaction. An insert
 * hands the entity to a callable that writes it through the insert adapter inside a transaction.
 * The adapters built in the constructor receive this DAO so they can reach its converters.
 */
package app.cache.dao;

import app.cache.converter.ItemListConverter;
import app.entity.SettingsConfigurationEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

public final class SettingsConfigurationDaoImpl implements ConfigDao {
    public final ToolbarDatabase_Impl database;
    public final SettingsConfigurationInsertAdapter settingsConfigurationInsertionAdapter;
    public final ItemListConverter converters;

    public SettingsConfigurationDaoImpl(ToolbarDatabase_Impl database) {
        super();
        this.converters = new ItemListConverter();
        this.database = database;
        this.settingsConfigurationInsertionAdapter = new SettingsConfigurationInsertAdapter(this, database);
        new SettingsConfigurationDeleteAdapter(database);
        new SettingsConfigurationUpdateAdapter(this, database);
    }

    /**
     * Suspending: the stored settings_configuration row, or null when none is stored.
     */
    public Object loadSettingsConfiguration(final Continuation<? super SettingsConfigurationEntity> continuation) {
        // There are zero arguments to bind. With no ORDER BY, SQLite picks the row when several
        // are stored.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM settings_configuration LIMIT 1", 0);
        // Passing false means no transaction for the read. Cancelling the coroutine cancels the
        // query through the signal.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable) new SettingsConfigurationQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the settings configuration, replacing the stored row.
     */
    public Object insertSettingsConfiguration(final SettingsConfigurationEntity settingsConfiguration, final Continuation<? super kotlin.Unit> continuation) {
        // Passing true routes the callable to the transaction dispatcher. The callable opens and
        // ends the transaction around the insert.
        return CoroutinesRoom.execute(database, true, new SettingsConfigurationInsertCallable(this, settingsConfiguration), continuation);
    }
}
