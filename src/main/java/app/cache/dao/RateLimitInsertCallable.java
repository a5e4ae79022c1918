package app.cache.dao;

import app.entity.RateLimitFetchTimestampEntity;

import h4.C_2;
import Iw.G_2;

import java.util.concurrent.Callable;

/**
 * Writes one fetch timestamp inside its own transaction.
 */
public final class RateLimitInsertCallable implements Callable {

    public final RateLimitDaoImpl dao;
    public final RateLimitFetchTimestampEntity timestamp;

    public RateLimitInsertCallable(final RateLimitDaoImpl dao, final RateLimitFetchTimestampEntity timestamp) {
        this.dao = dao;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        final C_2 database = this.dao.database;
        database.c();
        try {
            this.dao.insertAdapter.e(this.timestamp);
            // Marks the transaction successful; if the insert throws, this is skipped and the
            // transaction ends without committing.
            database.x();
            final G_2 result = G_2.a;
            return result;
        }
        finally {
            // Always ends the transaction, whether it succeeded or not.
            database.s();
        }
    }
}
