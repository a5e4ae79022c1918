/*
 * Rewrites one news settings row from a ZalmeBexConfigurationEntity through the updateAdapter of
 * the given ZalmeBexDaoImpl, inside a Room transaction, returning Unit for CoroutinesRoom.execute.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import app.entity.ZalmeBexConfigurationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateZalmeBexCallable implements Callable {
    public final ZalmeBexDaoImpl dao;
    public final ZalmeBexConfigurationEntity entity;

    public UpdateZalmeBexCallable(ZalmeBexDaoImpl dao, ZalmeBexConfigurationEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        RoomDatabase database = this.dao.database;
        RoomDatabase transactionDatabase = this.dao.database;
        database.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE; when no row has its id nothing changes,
            // and the transaction still commits.
            this.dao.updateAdapter.handle(this.entity);
            transactionDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionDatabase.endTransaction();
        }
    }
}
