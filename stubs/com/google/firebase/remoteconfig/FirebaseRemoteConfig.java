// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), which no
// reachable registry serves. Its console is a data file: fetch reads the values published in
// remote-config.json beside this file (found from the working folder up; a JSON object, a value that is
// itself JSON is published as its text), activate puts the last fetched values in force, and every value read
// is the activated one, else the default set on it (from a map or a defaults XML resource), else the type's
// empty value.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final String DATA_FILE = "stubs/com/google/firebase/remoteconfig/remote-config.json";
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private Map<String, String> activated = new HashMap<>();

    public FirebaseRemoteConfig(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The instance of the default FirebaseApp. */
    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** The application context the defaults resources are read from. */
    @NonNull
    public Context getContext() {
        return context;
    }

    /** Replaces the defaults with the entries of a defaults XML resource (entry/key/value elements). */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlResourceParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(parsed);
    }

    /** Replaces the defaults with the given map; values are kept in their string form. */
    @NonNull
    public Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                if (entry.getValue() != null) {
                    defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the values that the data file publishes; the task fails where there is no data file. */
    @NonNull
    public Task<Void> fetch() {
        try {
            File data = dataFile();
            if (data == null) {
                throw new IllegalStateException("No remote config data: " + DATA_FILE);
            }
            JSONObject json = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            synchronized (this) {
                fetched = values;
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The data file: the first DATA_FILE from the working folder up; null where there is none. */
    public static File dataFile() {
        for (File folder = new File(System.getProperty("user.dir")).getAbsoluteFile(); folder != null; folder = folder.getParentFile()) {
            if (new File(folder, DATA_FILE).isFile()) {
                return new File(folder, DATA_FILE);
            }
        }
        return null;
    }

    /** Puts the last fetched values in force: true when they differ from those in force. */
    @NonNull
    public synchronized Task<Boolean> activate() {
        boolean changed = fetched != null && !fetched.equals(activated);
        if (changed) {
            activated = fetched;
        }
        return Tasks.forResult(changed);
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(@NonNull String key) {
        String value = value(key);
        return value != null && TRUE_PATTERN.matcher(value).matches();
    }

    public long getLong(@NonNull String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                // not a long: the empty value below
            }
        }
        return 0L;
    }

    private String value(String key) {
        synchronized (this) {
            if (activated.containsKey(key)) {
                return activated.get(key);
            }
        }
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
