/*
 * NewsConfigurationDaoImpl passes it to Room's coroutine executor. It holds the DAO and the page
 * until call runs the write through the DAO's insert adapter.
 */
package app.cache.dao;

import kotlin.Unit;
import app.entity.NewsPageEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Inserts a news page in a transaction and returns Unit.INSTANCE rather than a row id.
 */
public final class NewsConfigurationInsertCallable implements Callable {
    public final NewsConfigurationDaoImpl dao;
    public final NewsPageEntity newsConfiguration;

    public NewsConfigurationInsertCallable(NewsConfigurationDaoImpl dao, NewsPageEntity newsConfiguration) {
        super();
        this.dao = dao;
        this.newsConfiguration = newsConfiguration;
    }

    public final Object call() {
        RoomDatabase database = this.dao.database;
        // The commit happens only if insert returns and setTransactionSuccessful is reached. On
        // any throwable, endTransaction rolls the write back before rethrowing, so a failed write
        // leaves the table as it was.
        database.beginTransaction();
        try {
            // insert discards the rowid, unlike the apps settings callable, which returns it.
            this.dao.newsConfigurationInsertionAdapter.insert(this.newsConfiguration);
            database.setTransactionSuccessful();
        }
        catch(Throwable throwable) {
            database.endTransaction();
            throw throwable;
        }

        database.endTransaction();
        return Unit.INSTANCE;
    }
}
