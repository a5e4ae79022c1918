/*
 * Saves one offline onboarding screen configuration through the offlineConfigurationInsertAdapter
 * of the given DialogConfigDaoImpl, inside a Room transaction, returning Unit for a coroutine
 * caller.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import app.entity.OnboardingScreenOfflineConfigurationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertOnboardingScreenOfflineConfigCallable implements Callable {
    public final DialogConfigDaoImpl dao;
    public final OnboardingScreenOfflineConfigurationEntity entity;

    public InsertOnboardingScreenOfflineConfigCallable(DialogConfigDaoImpl dao, OnboardingScreenOfflineConfigurationEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        RoomDatabase database = this.dao.database;
        RoomDatabase transactionDatabase = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.offlineConfigurationInsertAdapter.insert(this.entity);
            // Only a normal return from insert reaches this mark; on an exception, endTransaction
            // in finally rolls the insert back rather than committing it.
            transactionDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionDatabase.endTransaction();
        }
    }
}
