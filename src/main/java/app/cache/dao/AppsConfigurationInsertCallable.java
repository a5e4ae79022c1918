/*
 * Stores one apps configuration entity through the DAO's insert adapter inside a transaction and
 * returns Unit to the coroutine caller; the DAO's update method runs it.
 */
package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class AppsConfigurationInsertCallable implements Callable {

    public final AppsConfigurationDaoImpl dao;

    public final AppsConfigurationEntity entity;

    public AppsConfigurationInsertCallable(final AppsConfigurationDaoImpl dao, final AppsConfigurationEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entity);
            // This line is reached only when insert did not throw, and the finally block then
            // commits. An exception leaves the transaction unmarked, so endTransaction rolls it
            // back.
            database.setTransactionSuccessful();
            final Unit result = Unit.INSTANCE;
            return result;
        }
        finally {
            database.endTransaction();
        }
    }
}
