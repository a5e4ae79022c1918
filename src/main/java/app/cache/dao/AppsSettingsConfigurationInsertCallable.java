/*
 * Inserts one apps settings configuration inside a database transaction and returns the new rowid
 * boxed as a Long. The DAO passes it to Room's coroutine executor, which invokes call off the
 * caller's thread.
 */
package app.cache.dao;

import app.settings7.AppsSettingsConfigurationEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class AppsSettingsConfigurationInsertCallable implements Callable {
    public final AppsSettingsConfigurationDaoImpl dao;
    public final AppsSettingsConfigurationEntity appsSettingsConfiguration;

    public AppsSettingsConfigurationInsertCallable(AppsSettingsConfigurationDaoImpl dao, AppsSettingsConfigurationEntity appsSettingsConfiguration) {
        super();
        this.dao = dao;
        this.appsSettingsConfiguration = appsSettingsConfiguration;
    }

    public final Object call() {
        RoomDatabase database = this.dao.database;
        // The transaction is marked successful only after the insert returns. If insertAndReturnId
        // throws, endTransaction runs without that mark, so the insert is rolled back before the
        // throwable is rethrown to the suspending caller.
        database.beginTransaction();
        long id;
        try {
            id = this.dao.appsSettingsConfigurationInsertionAdapter.insertAndReturnId(this.appsSettingsConfiguration);
            database.setTransactionSuccessful();
        }
        catch(Throwable throwable) {
            database.endTransaction();
            throw throwable;
        }

        database.endTransaction();
        // This is the rowid SQLite reports for the row just written, boxed to match the Long
        // expected by the DAO's continuation.
        return Long.valueOf(id);
    }
}
