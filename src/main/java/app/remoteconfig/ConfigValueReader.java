/*
 * Base for typed configuration lookups by string key: subclasses supply getBoolean, getLong and
 * getString, while the Gson passed in is kept in dataStore and returned by an overridable
 * getDataStore.
 */
package app.remoteconfig;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

public abstract class ConfigValueReader {
    @NotNull
    public final Gson dataStore;

    public ConfigValueReader(@NotNull Gson dataStore) {
        this.dataStore = dataStore;
    }

    @NotNull
    public Gson getDataStore() {
        return this.dataStore;
    }

    public abstract boolean getBoolean(@NotNull String str);

    public abstract long getLong(@NotNull String str);

    @NotNull
    public abstract String getString(@NotNull String str);
}
