package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import h4.C_2;
import Iw.G_2;

import java.util.concurrent.Callable;

/**
 * Writes one apps configuration inside its own transaction.
 */
public final class AppsConfigurationInsertCallable implements Callable {

    public final AppsConfigurationDaoImpl dao;

    public final AppsConfigurationEntity entity;

    public AppsConfigurationInsertCallable(final AppsConfigurationDaoImpl dao, final AppsConfigurationEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final C_2 database = this.dao.database;
        database.c();
        try {
            this.dao.insertAdapter.e(this.entity);
            // Reached only when the insert did not throw, so a failed insert is not committed.
            database.x();
            final G_2 result = G_2.a;
            return result;
        }
        finally {
            database.s();
        }
    }
}
