/*
 * Kind 0 builds a DAO over the Room database, kind 1 passes a shared SQLite statement's query to
 * the database's open helper, and every other kind reads the current engagement sheet config.
 */
package app.database.schema;

import app.feed.db.GarretixDao;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import androidx.room.RoomDatabase;

import readconfig.ReadEngagementSheetConfigProvider;

public final class MultiFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public MultiFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new GarretixDao((ContentAppDatabase_Impl) this.target);
            }
            case 1: {
                androidx.room.SharedSQLiteStatement databaseManager = (androidx.room.SharedSQLiteStatement) this.target;
                String tableName = databaseManager.createQuery();
                RoomDatabase database = databaseManager.a;
                // Room's checks run first, so a disallowed main-thread call, or a call made inside
                // a suspending transaction, throws before the open helper is touched.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                return database.getOpenHelper().X0().D0(tableName);
            }
            default: {
                // Reads the value on every invoke, so later changes in the config source show up
                // on the next call.
                return ((ReadEngagementSheetConfigProvider) this.target).appConfigSource.engagementSheetConfig.get();
            }
        }
    }
}
