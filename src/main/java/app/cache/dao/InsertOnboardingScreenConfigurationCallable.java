/*
 * Saves one onboarding screen configuration through the insertAdapter of the given
 * DialogConfigDaoImpl inside a Room transaction, returning Unit for a coroutine caller.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import app.entity.OnboardingScreenConfigurationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertOnboardingScreenConfigurationCallable implements Callable {
    public final DialogConfigDaoImpl dao;
    public final OnboardingScreenConfigurationEntity entity;

    public InsertOnboardingScreenConfigurationCallable(DialogConfigDaoImpl dao, OnboardingScreenConfigurationEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        RoomDatabase database = this.dao.database;
        RoomDatabase transactionDatabase = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entity);
            // Set only after a normal insert; a thrown exception skips it, so endTransaction rolls
            // the write back instead of committing it.
            transactionDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionDatabase.endTransaction();
        }
    }
}
