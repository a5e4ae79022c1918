package app.state.holder

import android.content.SharedPreferences

class CacheSessionDataSource(val preferences: SharedPreferences) {

    /**
     * If no id is stored, the supplied default is returned; orEmpty turns a null result into "".
     */
    fun getInstallationId(): String {
        return preferences.getString("installation_id", "###")
            .orEmpty()
    }

    /** Drops the stored auth token, so that the next call authenticates again. */
    fun clearAuthToken() {
        preferences.edit().putString("auth_token", "").apply()
    }
}
