/*
 * Applies the DAO's update adapter to one apps configuration inside a transaction and returns
 * Unit. The row count that handle returns is not used, so an update that matches no row still
 * completes normally.
 */
package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class AppsConfigurationUpdateCallable implements Callable {

    public final AppsConfigurationEntity configuration;
    public final AppsConfigurationDaoImpl dao;

    public AppsConfigurationUpdateCallable(final AppsConfigurationDaoImpl dao, final AppsConfigurationEntity configuration) {
        this.dao = dao;
        this.configuration = configuration;
    }

    @Override
    public final Object call() {
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.configuration);
            // Success is marked only after handle returns. An exception leaves the transaction
            // unmarked, and the finally block then rolls it back.
            database.setTransactionSuccessful();
            final Unit result = Unit.INSTANCE;
            return result;
        }
        finally {
            database.endTransaction();
        }
    }
}
