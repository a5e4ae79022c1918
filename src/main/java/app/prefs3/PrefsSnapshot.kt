/*
 * Pairs a SharedPreferences with an optional set of keys, which may be null.
 */
package app.prefs3

import android.content.SharedPreferences

class PrefsSnapshot(val prefs: SharedPreferences, val keys: Set<String>?)
