package app.database.schema;

import app.feed.db.GarretixDao;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import h4.C_2;

import readconfig.ReadEngagementSheetConfigProvider;

/**
 * kind 0 builds a DAO, 1 runs a query on the manager's table, and any other kind reads the
 * engagement sheet config.
 */
public final class MultiFactory implements Yw.a_2 {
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
                h4.O_2 databaseManager = (h4.O_2) this.target;
                String tableName = databaseManager.b();
                C_2 database = databaseManager.a;
                // Both database calls run before l() is used; the query depends on them.
                database.a();
                database.b();
                return database.l().X0().D0(tableName);
            }
            default: {
                return ((ReadEngagementSheetConfigProvider) this.target).appConfigSource.engagementSheetConfig.get();
            }
        }
    }
}
