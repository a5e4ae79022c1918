package app.cache.dao;

import h4.C_2;
import h4.O_2;
import Iw.G_2;
import t4.f_2;

import java.util.concurrent.Callable;

/**
 * Clears the apps configuration table in a transaction and returns the shared statement to its
 * owner.
 */
public final class AppsConfigurationClearCallable implements Callable {

    public final AppsConfigurationDaoImpl dao;

    public AppsConfigurationClearCallable(final AppsConfigurationDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final O_2 clearQuery = this.dao.clearQuery;
        // The statement is acquired before the transaction and must be handed back with c on every
        // path.
        final f_2 statement = clearQuery.a();
        final C_2 database = this.dao.database;
        database.c();
        try {
            statement.s();
            database.x();
            final G_2 result = G_2.a;
            database.s();
            // Releasing after ending the transaction lets the statement be reused by later clears.
            clearQuery.c(statement);
            return result;
        }
        catch (final Throwable t) {
            database.s();
            clearQuery.c(statement);
            throw t;
        }
    }
}
