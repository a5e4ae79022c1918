package app.cache.dao;

import Iw.G_2;
import app.entity.NewsPageEntity;
import h4.C_2;

import java.util.concurrent.Callable;

/**
 * Inserts a news page in a transaction and returns G_2.a rather than a row id.
 */
public final class NewsConfigurationInsertCallable implements Callable {
    public final NewsConfigurationDaoImpl dao;
    public final NewsPageEntity newsConfiguration;

    public NewsConfigurationInsertCallable(NewsConfigurationDaoImpl dao, NewsPageEntity newsConfiguration) {
        super();
        this.dao = dao;
        this.newsConfiguration = newsConfiguration;
    }

    public final Object call() {
        C_2 database = this.dao.database;
        database.c();
        try {
            this.dao.newsConfigurationInsertionAdapter.e(this.newsConfiguration);
            database.x();
        }
        catch(Throwable throwable) {
            // Rolls back by ending the transaction unmarked, then rethrows.
            database.s();
            throw throwable;
        }

        // Commits, since x() marked the transaction successful.
        database.s();
        return G_2.a;
    }
}
