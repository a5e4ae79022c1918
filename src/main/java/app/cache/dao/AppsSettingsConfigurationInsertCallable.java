package app.cache.dao;

import app.settings7.AppsSettingsConfigurationEntity;
import h4.C_2;

import java.util.concurrent.Callable;

/**
 * Inserts an apps settings configuration in a transaction, returning the new row id as a Long.
 */
public final class AppsSettingsConfigurationInsertCallable implements Callable {
    public final AppsSettingsConfigurationDaoImpl dao;
    public final AppsSettingsConfigurationEntity appsSettingsConfiguration;

    public AppsSettingsConfigurationInsertCallable(AppsSettingsConfigurationDaoImpl dao, AppsSettingsConfigurationEntity appsSettingsConfiguration) {
        super();
        this.dao = dao;
        this.appsSettingsConfiguration = appsSettingsConfiguration;
    }

    public final Object call() {
        C_2 database = this.dao.database;
        database.c();
        long id;
        try {
            id = this.dao.appsSettingsConfigurationInsertionAdapter.f(this.appsSettingsConfiguration);
            database.x();
        }
        catch(Throwable throwable) {
            // The transaction is always ended, rolling back on failure, before the error is
            // rethrown.
            database.s();
            throw throwable;
        }

        // Commits only after x() has marked the transaction successful.
        database.s();
        return Long.valueOf(id);
    }
}
