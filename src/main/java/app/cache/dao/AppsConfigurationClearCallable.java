/*
 * Deletes every row of apps_configuration inside a transaction, using the DAO's shared clear
 * statement, and returns Unit to the coroutine wrapper that runs it.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public final class AppsConfigurationClearCallable implements Callable {

    public final AppsConfigurationDaoImpl dao;

    public AppsConfigurationClearCallable(final AppsConfigurationDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement clearQuery = this.dao.clearQuery;
        // The statement is acquired before the transaction opens and is released on both paths, so
        // the shared compiled statement can be reused by the next clear.
        final SupportSQLiteStatement statement = clearQuery.acquire();
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marking success before endTransaction commits the delete. A thrown error skips this
            // line, so the catch branch ends the transaction unmarked and the delete is rolled
            // back.
            database.setTransactionSuccessful();
            final Unit result = Unit.INSTANCE;
            database.endTransaction();
            clearQuery.release(statement);
            return result;
        }
        catch (final Throwable t) {
            database.endTransaction();
            clearQuery.release(statement);
            throw t;
        }
    }
}
