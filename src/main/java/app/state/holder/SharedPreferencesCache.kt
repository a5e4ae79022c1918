package app.state.holder

import android.content.SharedPreferences

class SharedPreferencesCache(val sharedPreferences: SharedPreferences)
