package app.clips.factory

import android.content.SharedPreferences

/**
 * Stores [value] under [key] and applies the edit at once (written to disk in the background).
 */
fun SharedPreferences.putBooleanAndApply(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
