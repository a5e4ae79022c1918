/*
 * Writes one boolean through apply, which updates the in-memory preferences at once and writes to
 * disk asynchronously.
 */
package app.clips.factory;

import android.content.SharedPreferences;

public final class PreferenceUtils {

    /**
     * Writes boolean preference with apply
     */
    public static void putBooleanAndApply(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
