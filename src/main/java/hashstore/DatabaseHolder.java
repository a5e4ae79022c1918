package hashstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The hash services database: one table "hashservices" that maps a device's services hash to the
 * serialized services it stands for. The platform opens it on start and keeps the handle in
 * database.
 */
public final class DatabaseHolder extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DatabaseHolder(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS hashservices (hash TEXT PRIMARY KEY, services BLOB)");
    }

    /** Every upgrade (also the purge's same-version call) starts the table over. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS hashservices");
        onCreate(db);
    }

    @Override
    public synchronized void close() {
        super.close();
        this.database = null;
    }
}
