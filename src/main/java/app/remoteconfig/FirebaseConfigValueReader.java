package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.b_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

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

    @Override
    public final boolean getBoolean(@NotNull String key) {
        // Fetched values are checked first; only a hit from them is recorded through handler.a.
        fd.j_2 handler = firebaseConfig.h;
        fd.e_2 configCache = handler.c;
        String configValue = fd.j_2.c(configCache, key);
        if (configValue != null) {
            // Values matching neither pattern fall through to the defaults rather than being read
            // as false.
            if (fd.j_2.e.matcher(configValue).matches()) {
                handler.a(key, configCache.c());
                return true;
            }
            if (fd.j_2.f.matcher(configValue).matches()) {
                handler.a(key, configCache.c());
                return false;
            }
        }
        String defaultValue = fd.j_2.c(handler.d, key);
        if (defaultValue != null) {
            if (fd.j_2.e.matcher(defaultValue).matches()) return true;
            if (fd.j_2.f.matcher(defaultValue).matches()) return false;
        }
        // No usable value in either source: reports the key and returns false.
        fd.j_2.d(key, "Boolean");
        return false;
    }

    @Override
    public final long getLong(@NotNull String key) {
        fd.j_2 handler = firebaseConfig.h;
        fd.e_2 configCache = handler.c;
        b_2 cachedConfig = configCache.c();
        Long value = null;
        if (cachedConfig != null) {
            try {
                // A missing key or non-numeric value throws JSONException, treated as absent.
                value = Long.valueOf(cachedConfig.b.getLong(key));
            } catch (JSONException e) {
                value = null;
            }
        }
        if (value != null) {
            handler.a(key, configCache.c());
            return value;
        }
        b_2 defaultConfig = handler.d.c();
        if (defaultConfig != null) {
            try {
                value = Long.valueOf(defaultConfig.b.getLong(key));
            } catch (JSONException e) {
                value = null;
            }
        }
        if (value != null) {
            return value.longValue();
        }
        fd.j_2.d(key, "Long");
        // Falls back to 0 when neither source holds a long.
        return 0L;
    }

    @Override
    @NotNull
    public final String getString(@NotNull String key) {
        fd.j_2 handler = firebaseConfig.h;
        fd.e_2 configCache = handler.c;
        // Any present string counts, including an empty one.
        String configValue = fd.j_2.c(configCache, key);
        if (configValue != null) {
            handler.a(key, configCache.c());
            return configValue;
        }
        String defaultValue = fd.j_2.c(handler.d, key);
        if (defaultValue != null) {
            return defaultValue;
        }
        fd.j_2.d(key, "String");
        // Empty string when the key exists in neither source.
        return "";
    }
}
