/*
 * Holds a SharedPreferences instance and declares no methods of its own.
 */
package app.state.holder

import android.content.SharedPreferences

class PreferencesStore(val preferences: SharedPreferences)
