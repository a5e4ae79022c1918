/*
 * Saves one notification configuration through the DAO's insert adapter inside a Room transaction
 * and returns Unit, so CoroutinesRoom.execute can await it as a suspending write.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import app.entity.NotificationConfigurationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertNotificationConfigurationCallable implements Callable {
    public final NotificationConfigurationDaoImpl dao;
    public final NotificationConfigurationEntity entity;

    public InsertNotificationConfigurationCallable(NotificationConfigurationDaoImpl dao, NotificationConfigurationEntity entity) {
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
            // Reached only if insert returns normally; if it throws, endTransaction below ends the
            // transaction without this mark and the row change is rolled back.
            transactionDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionDatabase.endTransaction();
        }
    }
}
