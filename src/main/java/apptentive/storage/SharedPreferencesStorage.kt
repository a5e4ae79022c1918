/*
 * Implements ApptentiveStorage over Android SharedPreferences, opening the named private
 * preferences file on every call. Writes use apply, so they are visible to later reads at once and
 * reach disk asynchronously.
 */
package apptentive.storage

import android.content.Context

class SharedPreferencesStorage(val context: Context) : ApptentiveStorage {

    /**
     * Throttle times live in a fixed preferences file; a key never written reads as 0.
     */
    override fun getThrottleTime(keyEntry: String): Long {
        return context.getSharedPreferences("com.apptentive.sdk.throttle", Context.MODE_PRIVATE)
            .getLong(keyEntry, 0L)
    }

    override fun putThrottleTime(time: Long, keyEntry: String) {
        val editor = context.getSharedPreferences("com.apptentive.sdk.throttle", Context.MODE_PRIVATE).edit()
        editor.putLong(keyEntry, time).apply()
    }

    override fun putString2(prefsName: String, keyEntry: String, value: String?) {
        val editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
        editor.putString(keyEntry, value).apply()
    }

    /**
     * A missing key reads as an empty string, whereas getStringOrNull returns null for it.
     */
    override fun getString(prefsName: String, keyEntry: String): String {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .getString(keyEntry, "").orEmpty()
    }

    override fun getStringOrNull(prefsName: String, key: String): String? {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, null)
    }

    /**
     * Only checks whether the key exists, so a stored false still counts as present.
     */
    override fun hasEncryptionFlag(): Boolean {
        return context.getSharedPreferences("com.apptentive.sdk.coreinfo", Context.MODE_PRIVATE)
            .contains("should_encrypt")
    }

    /**
     * Returns -1 when no push provider has been stored.
     */
    override fun getPushProvider(): Int {
        return context.getSharedPreferences("APPTENTIVE", Context.MODE_PRIVATE)
            .getInt("pushProvider", -1)
    }

    override fun putBoolean2(prefsName: String, key: String, value: Boolean) {
        val editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
        editor.putBoolean(key, value).apply()
    }

    override fun getBoolean2(prefsName: String, key: String, defaultValue: Boolean): Boolean {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .getBoolean(key, defaultValue)
    }

}
