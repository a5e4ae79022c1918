/*
 * Gives coroutine callers suspending read, insert, update and delete-all operations on the
 * news_settings_configuration table. Each method wraps its work in a Callable handed to
 * CoroutinesRoom.execute. The write callables reach back into this object's database,
 * insertAdapter, updateAdapter and deleteAllStatement fields, all of which the constructor assigns
 * before any method can run.
 */
package app.cache.dao;

import app.cache.converter.ItemListConverter;
import app.entity.ZalmeBexConfigurationEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

public final class ZalmeBexDaoImpl implements ConfigurationDao {
    public final ToolbarDatabase_Impl database;
    public final ZalmeBexDeleteAllStatement deleteAllStatement;
    public final ZalmeBexConfigurationInsertAdapter insertAdapter;
    /**
     * Read by updateAdapter through its dao field to write the topic list as JSON.
     */
    public final ItemListConverter converters = new ItemListConverter();
    public final ZalmeBexUpdateAdapter updateAdapter;

    public ZalmeBexDaoImpl(ToolbarDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ZalmeBexConfigurationInsertAdapter(this, database);
        // Instance is not retained.
        new ZalmeBexDeleteAdapter(database);
        this.updateAdapter = new ZalmeBexUpdateAdapter(this, database);
        // A shared DELETE with no WHERE clause; deleteAll reuses it on every call.
        this.deleteAllStatement = new ZalmeBexDeleteAllStatement(database);
    }

    /**
     * Suspending: the stored news settings row, or null when none is stored.
     */
    public Object getZalmeBexConfiguration(final Continuation<? super ZalmeBexConfigurationEntity> continuation) {
        // No bind arguments; LIMIT 1 yields at most one row even if several exist.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM news_settings_configuration LIMIT 1", 0);
        // false reads without a transaction; the cancellation signal lets the query stop when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable) new ZalmeBexQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the news settings, replacing the row with the same id.
     */
    public Object insertZalmeBex(final ZalmeBexConfigurationEntity entity, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertZalmeBexCallable(this, entity), continuation);
    }

    /**
     * Suspending: updates the news settings row with the entity's id.
     */
    public Object updateZalmeBex(final ZalmeBexConfigurationEntity entity, final Continuation<? super kotlin.Unit> continuation) {
        // true runs the callable in a transaction; an id with no stored row changes nothing rather
        // than inserting one.
        return CoroutinesRoom.execute(database, true, new UpdateZalmeBexCallable(this, entity), continuation);
    }

    /**
     * Suspending: empties the news settings table.
     */
    public Object deleteAll(final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteAllZalmeBexCallable(this), continuation);
    }
}
