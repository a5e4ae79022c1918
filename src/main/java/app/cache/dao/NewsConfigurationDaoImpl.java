/*
 * Reads and writes the news_configuration row through Room's coroutine bridge. A read runs a LIMIT
 * 1 query with a cancellation signal and no transaction. An insert hands the page to a callable
 * that writes it through the insert adapter inside a transaction. The insert adapter keeps this
 * DAO and reads its converters when serializing the news item list.
 */
package app.cache.dao;

import app.cache.converter.ItemListConverter;
import app.entity.NewsPageEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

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

    /**
     * Suspending: the stored news_configuration row, or null when none is stored.
     */
    public Object loadNewsConfiguration(final Continuation<? super NewsPageEntity> continuation) {
        // There are no arguments to bind. Without ORDER BY, SQLite decides which row returns when
        // several exist.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM news_configuration LIMIT 1", 0);
        // Passing false keeps the read outside a transaction. The signal lets coroutine
        // cancellation stop the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable) new NewsFeedQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the news page, replacing the stored row.
     */
    public Object insertNewsConfiguration(final NewsPageEntity newsConfiguration, final Continuation<? super kotlin.Unit> continuation) {
        // Passing true sends the callable to the database's transaction dispatcher. The callable
        // begins and ends the transaction itself and completes with Unit.
        return CoroutinesRoom.execute(database, true, new NewsConfigurationInsertCallable(this, newsConfiguration), continuation);
    }
}
