/*
 * Empties the news_settings_configuration table when called, inside one Room transaction, and
 * returns Unit so a coroutine can await it through CoroutinesRoom.execute.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllZalmeBexCallable implements Callable {
    public final ZalmeBexDaoImpl dao;

    public DeleteAllZalmeBexCallable(ZalmeBexDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement deleteAllStatement = this.dao.deleteAllStatement;
        SharedSQLiteStatement statementToRelease = this.dao.deleteAllStatement;
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            // Runs after endTransaction, even when the delete throws, so the shared statement goes
            // back to the DAO for the next deleteAll call.
            statementToRelease.release(statement);
        }
    }
}
