/*
 * Periodic maintenance scheduled by DiscoveryStore, trimming both its in-memory map and the
 * hashservices table. It first locks the store and, if the store holds more than 300 records,
 * removes every record without an enabled explorer. It then counts the table's rows inside a
 * transaction and, above 2000, calls DatabaseHolder.onUpgrade with version 1 as both old and new.
 */
package discovery;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import core.AppContext2;
import core.HashServicesProvider;
import app.cymeren.PlatformManager;
import hashstore.DatabaseHolder;
import app.connection.WhisperLog;

import java.util.Iterator;
import java.util.Map;

public final class PurgeTask implements Runnable {
    public final DiscoveryStore store;

    public PurgeTask(DiscoveryStore discoveryStore) {
        this.store = discoveryStore;
    }

    @Override
    public final void run() {
        DiscoveryStore discoveryStore = this.store;
        // Once the store grows large, drop devices that have no enabled explorer
        synchronized (discoveryStore) {
            // At 300 records or fewer nothing is removed, even records with no enabled explorer.
            if (discoveryStore.entries.size() > 300) {
                // Removal goes through the iterator, so the map can be changed during the walk.
                Iterator<Map.Entry<String, DeviceServicesRecord>> iter = discoveryStore.entries.entrySet().iterator();
                while (iter.hasNext()) {
                    DeviceServicesRecord record = (DeviceServicesRecord) iter.next().getValue();
                    if (record != null && !record.hasEnabledExplorer()) {
                        iter.remove();
                    }
                }
            }
        }
        PlatformManager manager = AppContext2.getPlatformManager();
        if (manager != null) {
            DatabaseHolder dbHolder = manager.getComponent(HashServicesProvider.class).getDatabaseHolder();
            // With no platform manager or no database holder, the database step is skipped without
            // logging.
            if (dbHolder != null) {
                SQLiteDatabase database = dbHolder.database;
                Cursor cursor = null;
                if (database == null) {
                    WhisperLog.logSevere("AndroidHashServicesProvider", "Need to start the hash services provider first", null);
                    return;
                }
                database.beginTransaction();
                try {
                    // Only the hash column is queried, because only the row count is used.
                    Cursor queryCursor = dbHolder.database.query("hashservices", new String[]{"hash"}, null, null, null, null, null);
                    cursor = queryCursor;
                    WhisperLog.logFine("AndroidHashServicesProvider", "count of database=" + queryCursor.getCount(), null);
                    if (queryCursor.getCount() > 2000) {
                        dbHolder.onUpgrade(dbHolder.database, 1, 1);
                    }
                    // Marking success makes endTransaction commit. After a caught Exception it is
                    // not marked, so endTransaction rolls back.
                    dbHolder.database.setTransactionSuccessful();
                } catch (Exception e) {
                    WhisperLog.logSevere("AndroidHashServicesProvider", "Fail to commit transaction to count and purge database", e);
                } catch (Throwable th) {
                    dbHolder.database.endTransaction();
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
                // Ends the transaction and closes the cursor after both the normal path and a
                // caught Exception.
                dbHolder.database.endTransaction();
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
