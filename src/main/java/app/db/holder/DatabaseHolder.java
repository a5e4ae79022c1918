package app.db.holder;

import com.lanvora.lib.database.ContentAppDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * A holder class to hold the database instance.
 */
public final class DatabaseHolder {
    @NotNull
    public final ContentAppDatabase database;

    /**
     * The same database instance is exposed as given, with no copy.
     */
    public DatabaseHolder(@NotNull ContentAppDatabase database) {
        this.database = database;
    }
}
