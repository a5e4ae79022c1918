package app.remoteconfig;

import org.jetbrains.annotations.NotNull;

import pd.j_2;

/**
 * Base for typed config readers backed by a data store.
 */
public abstract class ConfigValueReader {
    @NotNull
    public final j_2 dataStore;

    public ConfigValueReader(@NotNull j_2 dataStore) {
        this.dataStore = dataStore;
    }

    @NotNull
    public j_2 getDataStore() {
        return this.dataStore;
    }

    public abstract boolean getBoolean(@NotNull String str);

    public abstract long getLong(@NotNull String str);

    @NotNull
    public abstract String getString(@NotNull String str);
}
