/*
 * Saves one onboarding tutorial screen info entity through the tutorialScreenInfoInsertAdapter of
 * the given DialogConfigDaoImpl within a Room transaction, returning Unit to the awaiting
 * coroutine.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import app.entity.OnboardingTutorialScreenInfoEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertOnboardingTutorialScreenInfoCallable implements Callable {
    public final DialogConfigDaoImpl dao;
    public final OnboardingTutorialScreenInfoEntity entity;

    public InsertOnboardingTutorialScreenInfoCallable(DialogConfigDaoImpl dao, OnboardingTutorialScreenInfoEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        RoomDatabase database = this.dao.database;
        RoomDatabase transactionDatabase = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.tutorialScreenInfoInsertAdapter.insert(this.entity);
            // The commit mark follows the insert; if the adapter throws, the mark is skipped and
            // endTransaction discards the change.
            transactionDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionDatabase.endTransaction();
        }
    }
}
