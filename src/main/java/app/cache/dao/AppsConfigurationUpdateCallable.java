package app.cache.dao;

import app.entity.AppsConfigurationEntity;

import h4.C_2;
import Iw.G_2;

import java.util.concurrent.Callable;

/**
 * Applies one apps configuration update in its own transaction.
 */
public final class AppsConfigurationUpdateCallable implements Callable {

    public final AppsConfigurationEntity configuration;
    public final AppsConfigurationDaoImpl dao;

    public AppsConfigurationUpdateCallable(final AppsConfigurationDaoImpl dao, final AppsConfigurationEntity configuration) {
        this.dao = dao;
        this.configuration = configuration;
    }

    @Override
    public final Object call() {
        final C_2 database = this.dao.database;
        database.c();
        try {
            this.dao.updateAdapter.e(this.configuration);
            // Marked successful only after the update returns without throwing.
            database.x();
            final G_2 result = G_2.a;
            return result;
        }
        finally {
            database.s();
        }
    }
}
