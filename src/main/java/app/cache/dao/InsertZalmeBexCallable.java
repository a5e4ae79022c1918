/*
 * Saves one ZalmeBexConfigurationEntity through the insertAdapter of the given ZalmeBexDaoImpl
 * inside a Room transaction, returning Unit for CoroutinesRoom.execute.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import app.entity.ZalmeBexConfigurationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertZalmeBexCallable implements Callable {
    public final ZalmeBexDaoImpl dao;
    public final ZalmeBexConfigurationEntity entity;

    public InsertZalmeBexCallable(ZalmeBexDaoImpl dao, ZalmeBexConfigurationEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        RoomDatabase database = this.dao.database;
        RoomDatabase transactionDatabase = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entity);
            // Reached only when insert returns; an exception leaves the transaction unmarked, so
            // endTransaction rolls it back.
            transactionDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionDatabase.endTransaction();
        }
    }
}
