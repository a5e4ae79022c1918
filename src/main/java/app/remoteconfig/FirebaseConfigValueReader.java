package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

/**
 * Reads Firebase Remote Config values, falling back to defaults, and reports misses.
 */
public final class FirebaseConfigValueReader extends ConfigValueReader {
    @NotNull
    public final FirebaseRemoteConfig firebaseConfig;
    @NotNull
    public final Gson storage;

    public FirebaseConfigValueReader(@NotNull FirebaseRemoteConfig firebaseConfig, @NotNull Gson storage) {
        super(storage);
        this.firebaseConfig = firebaseConfig;
        this.storage = storage;
    }

    @Override
    @NotNull
    public final Gson getDataStore() {
        return storage;
    }

    /**
     * FirebaseRemoteConfig's own reads (their body stood inlined here): the fetched value first,
     * then the default; false, 0 or "" when the key is in neither.
     */
    @Override
    public final boolean getBoolean(@NotNull String key) {
        return firebaseConfig.getBoolean(key);
    }

    @Override
    public final long getLong(@NotNull String key) {
        return firebaseConfig.getLong(key);
    }

    @Override
    @NotNull
    public final String getString(@NotNull String key) {
        return firebaseConfig.getString(key);
    }
}
