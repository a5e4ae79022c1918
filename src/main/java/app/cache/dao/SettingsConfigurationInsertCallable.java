package app.cache.dao;

import app.entity.SettingsConfigurationEntity;
import h4.C_2;

import java.util.concurrent.Callable;

/**
 * Runs one settings configuration insert inside a transaction and returns the inserted row id as a
 * Long.
 */
public final class SettingsConfigurationInsertCallable implements Callable {
    public final SettingsConfigurationDaoImpl dao;
    public final SettingsConfigurationEntity settingsConfiguration;

    public SettingsConfigurationInsertCallable(SettingsConfigurationDaoImpl dao, SettingsConfigurationEntity settingsConfiguration) {
        super();
        this.dao = dao;
        this.settingsConfiguration = settingsConfiguration;
    }

    public final Object call() {
        C_2 database = this.dao.database;
        database.c();
        long id;
        try {
            id = this.dao.settingsConfigurationInsertionAdapter.f(this.settingsConfiguration);
            database.x();
        }
        catch(Throwable throwable) {
            // The transaction is ended before rethrowing, so a failed insert rolls back instead of
            // leaving the transaction open.
            database.s();
            throw throwable;
        }

        // The transaction is ended only after x() has marked it successful, so the insert is
        // committed.
        database.s();
        return Long.valueOf(id);
    }
}
