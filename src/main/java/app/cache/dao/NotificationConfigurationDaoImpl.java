/*
 * Gives coroutine callers suspending access to the notification_configuration table: a read
 * returning at most one row and an insert that replaces by id. Each method passes a Callable to
 * CoroutinesRoom.execute. The adapters reach the converters through their reference to this
 * object, and the write callable reaches the database and insertAdapter the same way.
 */
package app.cache.dao;

import app.cache.converter.ItemListConverter;
import app.entity.NotificationConfigurationEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import app.entity.ViewMode;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

public final class NotificationConfigurationDaoImpl implements NotificationConfigurationDao {
    public final ToolbarDatabase_Impl database;
    public final NotificationConfigurationInsertAdapter insertAdapter;
    public final ItemListConverter converters = new ItemListConverter();

    public NotificationConfigurationDaoImpl(ToolbarDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new NotificationConfigurationInsertAdapter(this, database);
        // Instances are not retained.
        new NotificationConfigurationDeleteAdapter(database);
        new NotificationConfigurationUpdateAdapter(this, database);
    }

    /**
     * Gives the text stored in the view type columns: null gives null, STANDARD gives "STANDARD",
     * FOCUSED gives "FOCUSED", and any other constant throws IllegalArgumentException, so a new
     * ViewMode constant cannot be saved until it is mapped here.
     */
    public static String viewTypeToString(ViewMode value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case STANDARD:
                return "STANDARD";
            case FOCUSED:
                return "FOCUSED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Suspending: the stored notification configuration, or null when none is stored.
     */
    public Object loadNotificationConfiguration(final Continuation<? super NotificationConfigurationEntity> continuation) {
        // No bind arguments; LIMIT 1 yields at most one row even if several are stored.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notification_configuration LIMIT 1", 0);
        // false reads without a transaction; the cancellation signal lets the query stop when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable) new NotificationConfigurationQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the configuration, replacing the row with the same id.
     */
    public Object insertNotificationConfiguration(final NotificationConfigurationEntity entity, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertNotificationConfigurationCallable(this, entity), continuation);
    }
}
