package app.cache.converter;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the toolbar SDK's Room database for the repositories that read its DAOs (SettingsProvider
 * builds it from the database provider; ZalmeBexRepository reads its news settings DAO).
 */
public final class DatabaseHolder {
    @NotNull
    public final ToolbarDatabase database;

    public DatabaseHolder(@NotNull ToolbarDatabase database) {
        this.database = database;
    }
}
