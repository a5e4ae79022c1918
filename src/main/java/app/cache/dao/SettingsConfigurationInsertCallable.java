/*
 * Inserts one settings configuration inside a transaction for SettingsConfigurationDaoImpl. It
 * returns the rowid reported by the insert adapter, boxed as a Long.
 */
package app.cache.dao;

import app.entity.SettingsConfigurationEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class SettingsConfigurationInsertCallable implements Callable {
    public final SettingsConfigurationDaoImpl dao;
    public final SettingsConfigurationEntity settingsConfiguration;

    public SettingsConfigurationInsertCallable(SettingsConfigurationDaoImpl dao, SettingsConfigurationEntity settingsConfiguration) {
        super();
        this.dao = dao;
        this.settingsConfiguration = settingsConfiguration;
    }

    public final Object call() {
        RoomDatabase database = this.dao.database;
        // setTransactionSuccessful is reached only when insertAndReturnId returns. Otherwise
        // endTransaction in the catch rolls back the write, and the same throwable propagates to
        // the coroutine.
        database.beginTransaction();
        long id;
        try {
            id = this.dao.settingsConfigurationInsertionAdapter.insertAndReturnId(this.settingsConfiguration);
            database.setTransactionSuccessful();
        }
        catch(Throwable throwable) {
            database.endTransaction();
            throw throwable;
        }

        database.endTransaction();
        return Long.valueOf(id);
    }
}
